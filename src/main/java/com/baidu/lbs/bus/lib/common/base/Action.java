/*
 * Wraps a single view so callers can toggle visibility and enabled state through one object. It
 * keeps its own enabled flag, and the view is only enabled while it is both flagged enabled and
 * visible. The constructor installs an ActionClickListener built from this action as the view's
 * click listener. The static getOnActionClickListener exposes the stored listener from an action.
 */
package com.baidu.lbs.bus.lib.common.base;

import android.content.Context;
import android.view.View;

import unnamed.ActionClickListener;

public class Action<T extends View> {

    private T view;
    /**
     * The requested enabled state, kept apart from the view's own state because hiding disables
     * the view without clearing this flag.
     */
    private boolean enabled = true;
    private Object tag;
    private OnActionClickListener onActionClickListener;

    protected Action(T view) {
        this.view = view;
        this.view.setOnClickListener(new ActionClickListener(this));
    }

    public Context getContext() {
        return view.getContext();
    }

    public void setEnable(boolean enabled) {
        this.enabled = enabled;
        // While the view is hidden only the flag changes; setVisible applies it once the view is
        // shown again.
        if(isVisible()) {
            view.setEnabled(enabled);
        }
    }

    public void hide(boolean invisible) {
        view.setVisibility(invisible ? View.INVISIBLE : View.GONE);
        view.setEnabled(false);
    }

    public void hide() {
        hide(false);
    }

    public void show() {
        setVisible(true);
    }

    public void setVisible(boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        // For example, with enabled true and visible false the view is disabled, and showing it
        // later restores true.
        view.setEnabled(enabled & visible);
    }

    public boolean isVisible() {
        return view.getVisibility() == View.VISIBLE;
    }
    
    public boolean isEnable() {
    	return enabled;
    }
    
    public void setOnActionClickListener(OnActionClickListener listener) {
        this.onActionClickListener = listener;
    }

    public void setTag(Object data) {
        this.tag = data;
    }

    public Object getTag() {
        return tag;
    }

    public T getView() {
        return view;
    }

    public static OnActionClickListener getOnActionClickListener(Action action) {
        return action.onActionClickListener;
    }

}
