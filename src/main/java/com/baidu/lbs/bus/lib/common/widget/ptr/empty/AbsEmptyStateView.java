/*
 * Base for the hint panels. Both constructors call the subclass init hook, so init runs before any
 * subclass field initializers or constructor body.
 */
package com.baidu.lbs.bus.lib.common.widget.ptr.empty;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class AbsEmptyStateView extends RelativeLayout implements IEmptyState {

    public AbsEmptyStateView(Context context) {
        super(context);
        init(context);
    }

    public AbsEmptyStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

}
