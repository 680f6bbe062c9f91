/*
 * Base for the per-state hint panels. The constructor calls the abstract init during construction,
 * before subclass field initializers run, so subclasses must not initialize the fields that init
 * sets.
 */
package com.baidu.lbs.bus.widget.ptr.empty;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class AbsEmptyStateView extends RelativeLayout {

    public AbsEmptyStateView(Context context) {
        this(context, null);
    }

    public AbsEmptyStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract void init(Context context);

    public abstract void setHint(String hint);
}
