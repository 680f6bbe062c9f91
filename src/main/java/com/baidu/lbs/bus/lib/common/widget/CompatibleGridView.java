/*
 * Sizes a grid for placement inside a scrolling parent: when the parent passes an AT_MOST or
 * UNSPECIFIED height, the grid is measured against an AT_MOST cap of the screen height instead,
 * while an EXACTLY spec passes through unchanged.
 */
package com.baidu.lbs.bus.lib.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

import com.baidu.lbs.bus.lib.common.utils.DisplayUtils;

public class CompatibleGridView extends GridView {

    public CompatibleGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CompatibleGridView(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = heightMeasureSpec;
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            expandSpec = MeasureSpec.makeMeasureSpec(DisplayUtils.getScreenHeight(), MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
