/*
 * Makes a TextView that always reports itself as focused, so text set up for marquee ellipsizing
 * keeps scrolling even when the view has no real focus.
 */
package com.baidu.lbs.bus.plugin.passenger.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView 跑马灯
 */
public class MarqueeTextView extends TextView{

    public final static String TAG = MarqueeTextView.class.getSimpleName();

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean isFocused() {
        //必须重载此方法永远返回true才行
        return true;
    }
}
