/*
 * Wraps a view as a clickable action: the constructor installs an ActionClickHandler built from
 * this action as the view's click listener, and the static getActionClickListener lets that
 * handler's side read the listener stored by setOnActionClickListener. The enabled field remembers
 * the requested state apart from the view's own flag, so hiding disables the view while showing
 * restores the remembered value.
 */
package com.baidu.lbs.bus.activity.base;

import android.content.Context;
import android.view.View;

import unnamed.ActionClickHandler;

/**
 * Clickable action item wrapping a view
 */
public class Action<T extends View> {
    private OnActionClickListener actionClickListener;
    private T                     view;
    private Object                tag;
    /**
     * Requested enabled state; the view's own enabled flag can differ from it while the view is
     * hidden.
     */
    private boolean               enabled = true;

    /**
     * Static reader for any action's listener; it returns null until setOnActionClickListener has
     * been called.
     */
    public static OnActionClickListener getActionClickListener(Action action) {
        return action.actionClickListener;
    }

    protected Action(T view) {
        this.view = view;
        this.view.setOnClickListener(new ActionClickHandler(this));
    }

    public Context getContext() {
        return view.getContext();
    }

    /**
     * 设置enable
     *
     * @param enabled
     */
    public void setEnable(boolean enabled) {
        this.enabled = enabled;
        // A hidden view stays disabled; the stored flag is applied the next time setVisible(true)
        // runs.
        if (this.isVisible()) {
            this.view.setEnabled(enabled);
        }
    }

    /**
     * 隐藏
     *
     * @param keepLayout 是否保留占位空间
     */
    public void hide(boolean keepLayout) {
        this.view.setVisibility(keepLayout ? View.INVISIBLE : View.GONE);
        // Only the view is disabled here; the enabled field is kept, so a later show restores it.
        this.view.setEnabled(false);
    }

    /**
     * 完全隐藏
     */
    public void hide() {
        hide(false);
    }

    /**
     * 显示
     */
    public void show() {
        setVisible(true);
    }

    /**
     * 设置显示隐藏
     */
    public void setVisible(boolean visible) {
        this.view.setVisibility(visible ? View.VISIBLE : View.GONE);
        // Non-short-circuit AND of two booleans: enabled=true, visible=false gives false, so a
        // hidden view never takes clicks.
        this.view.setEnabled(enabled & visible);
    }

    public boolean isVisible() {
        return view.getVisibility() == View.VISIBLE;
    }

    public boolean isEnable() {
        return enabled;
    }

    public void setOnActionClickListener(OnActionClickListener clickListener) {
        this.actionClickListener = clickListener;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    public T getView() {
        return view;
    }
}
