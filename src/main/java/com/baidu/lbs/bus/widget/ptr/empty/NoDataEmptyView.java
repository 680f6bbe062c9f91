/*
 * A hint panel whose init runs inside the base constructor. init inflates its layout into this
 * view and caches the hint TextView with a default string; the text can then be replaced or given
 * an icon.
 */
package com.baidu.lbs.bus.widget.ptr.empty;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class NoDataEmptyView extends AbsEmptyStateView {
    private TextView hintText;

    public NoDataEmptyView(Context context) {
        super(context);
    }

    public NoDataEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        inflate(context, 2130903151, this);

        hintText = (TextView) findViewById(2131362325);
        hintText.setText(2131100104);
    }

    /**
     * setCompoundDrawables needs bounds, so they are set to the drawable's minimum size. The icon
     * goes above the text, and null leaves any current icon in place.
     */
    public void setHintDrawable(Drawable drawable) {
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                    drawable.getMinimumHeight());
            hintText.setCompoundDrawables(null, drawable, null, null);
        }

    }

    @Override
    public void setHint(String hint) {
        hintText.setText(hint);
    }
}
