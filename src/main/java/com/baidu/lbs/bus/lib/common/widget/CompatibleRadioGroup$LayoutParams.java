package com.baidu.lbs.bus.lib.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class CompatibleRadioGroup$LayoutParams extends LinearLayout.LayoutParams {

    public CompatibleRadioGroup$LayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public CompatibleRadioGroup$LayoutParams(int w, int h) {
        super(w, h);
    }

    public CompatibleRadioGroup$LayoutParams(int w, int h, float initWeight) {
        super(w, h, initWeight);
    }

    public CompatibleRadioGroup$LayoutParams(ViewGroup.LayoutParams p) {
        super(p);
    }

    public CompatibleRadioGroup$LayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }

    /**
     * A missing layout_width or layout_height defaults to WRAP_CONTENT. This way children declared
     * without them still inflate.
     */
    @Override
    protected void setBaseAttributes(TypedArray a, int widthAttr, int heightAttr) {

        if (a.hasValue(widthAttr)) {
            width = a.getLayoutDimension(widthAttr, "layout_width");
        } else {
            width = WRAP_CONTENT;
        }

        if (a.hasValue(heightAttr)) {
            height = a.getLayoutDimension(heightAttr, "layout_height");
        } else {
            height = WRAP_CONTENT;
        }
    }


}
