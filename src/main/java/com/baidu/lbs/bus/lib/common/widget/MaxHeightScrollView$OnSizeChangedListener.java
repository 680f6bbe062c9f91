package com.baidu.lbs.bus.lib.common.widget;

/**
 * Receives the new and old width and height, in pixels, of a MaxHeightScrollView.
 */
public interface MaxHeightScrollView$OnSizeChangedListener {
    void onSizeChanged(int w, int h, int oldw, int oldh);
}
