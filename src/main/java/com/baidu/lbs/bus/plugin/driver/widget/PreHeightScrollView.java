/*
 * A ScrollView that passes its new height to a registered callback whenever a layout changes that
 * height.
 */
package com.baidu.lbs.bus.plugin.driver.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports its own height, so the content can be made at least as tall.
 */
public class PreHeightScrollView extends ScrollView {

    private MeasureHeightCallback measureHeightCallback;

    public PreHeightScrollView(Context context) {
        super(context);
    }

    public PreHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMeasureHeightCallback(MeasureHeightCallback callback) {
        this.measureHeightCallback = callback;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Fires only when the height changes. The first layout counts, since oldh is then 0, but a
        // callback set after that hears nothing until the height changes again.
        if (measureHeightCallback != null && h != oldh) {
            measureHeightCallback.sendMeasureHeight(h);
        }
    }

    public interface MeasureHeightCallback {
        void sendMeasureHeight(int height);
    }
}
