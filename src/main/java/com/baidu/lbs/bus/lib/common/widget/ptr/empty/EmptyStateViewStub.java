/*
 * Stores the hint text, drawable, padding and retry listener set before the hint view exists. On
 * demand it inflates the ViewStub and copies them onto the resulting AbsEmptyStateView.
 */
package com.baidu.lbs.bus.lib.common.widget.ptr.empty;

import android.content.Context;
import android.view.ViewStub;

import com.baidu.lbs.bus.lib.common.widget.ptr.OnRetryListener;

/**
 * Holds the settings for a hint view that is not inflated yet and applies them on inflate.
 */
public class EmptyStateViewStub {

    private final ViewStub stub;
    /**
     * Values inflate() treats as unset: a null hint, resource 0 and padding -1.
     */
    private String hint;
    private int drawableResId;
    private int drawablePadding = -1;
    private OnRetryListener retryListener;

    public EmptyStateViewStub(Context context, ViewStub stub) {
        this.stub = stub;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setHintDrawableResource(int resId) {
        this.drawableResId = resId;
    }

    public void setHintDrawablePadding(int padding) {
        this.drawablePadding = padding;
    }

    public void setOnRetryListener(OnRetryListener listener) {
        this.retryListener = listener;
    }

    public AbsEmptyStateView inflate() {
        // The stub's layout must inflate to an AbsEmptyStateView, or the cast fails; a ViewStub
        // leaves its parent on inflate, so a second call fails.
        AbsEmptyStateView view = (AbsEmptyStateView) stub.inflate();
        if (hint != null) {
            view.setHint(hint);
        }
        if (drawableResId != 0) {
            view.setHintDrawableResource(drawableResId);
        }
        if (drawablePadding >= 0) {
            view.setHintDrawablePadding(drawablePadding);
        }
        // Passed even when null, unlike the other settings.
        view.setOnRetryListener(retryListener);
        return view;
    }
}
