/*
 * Measures a list against an AT_MOST cap of the screen height whenever its parent's height spec is
 * not EXACTLY, so it can size itself to its rows inside a scrolling parent.
 */
package com.baidu.lbs.bus.lib.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.baidu.lbs.bus.lib.common.utils.DisplayUtils;

public class CompatibleListView extends ListView {

    public CompatibleListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CompatibleListView(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = heightMeasureSpec;
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            expandSpec = MeasureSpec.makeMeasureSpec(DisplayUtils.getScreenHeight(), MeasureSpec.AT_MOST);
        }

        super.onMeasure(widthMeasureSpec, expandSpec);
        // Keeps the measured size at least the suggested minimum width and height, which come from
        // the view's minimum size or its background.
        setMeasuredDimension(Math.max(getSuggestedMinimumWidth(), getMeasuredWidth()), Math.max(getSuggestedMinimumHeight(), getMeasuredHeight()));
    }
}
