package com.baidu.lbs.bus.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.baidu.lbs.bus.utils.DisplayUtils;

/**
 * 兼容wrap_content的ListView
 */
public class CompatibleListView extends ListView {
    public CompatibleListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CompatibleListView(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 支持高度滚动
        int heightSpec;
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            // The great Android "hackatlon", the love, the magic.
            // The two leftmost bits in the height measure spec have
            // a special meaning, hence we can't use them to describe height.
            heightSpec = MeasureSpec.makeMeasureSpec(DisplayUtils.getScreenHeight(), MeasureSpec.AT_MOST);
        } else {
            // Any other height should be respected as is.
            heightSpec = heightMeasureSpec;
        }

        super.onMeasure(widthMeasureSpec, heightSpec);
        setMeasuredDimension(
                Math.max(getSuggestedMinimumWidth(), getMeasuredWidth()),
                Math.max(getSuggestedMinimumHeight(), getMeasuredHeight()));
    }
}
