/*
 * A ScrollView limited to a maximum height in pixels, set from attribute 0 of MaxHeightView or
 * from setMaxHeight. It reports every size change to an optional listener so callers can react
 * once the capped height settles.
 */
package com.baidu.lbs.bus.lib.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.baidu.lbs.bus.lib.common.R;

public class MaxHeightScrollView extends ScrollView {

    private OnSizeChangedListener sizeChangedListener;

    /**
     * Zero or less leaves the height uncapped; the one-argument constructor keeps it at zero.
     */
    private int maxHeight;

    public MaxHeightScrollView(Context context) {
        super(context);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightView);
        // Attribute 0 is read as a dimension and converted to pixels.
        maxHeight = array.getDimensionPixelSize(0, 0);
        array.recycle();
    }

    public void setOnSizeChangedListener(OnSizeChangedListener listener) {
        sizeChangedListener = listener;
    }

    public void setMaxHeight(int height) {
        // Applies from the next measure pass; no layout request is made here.
        maxHeight = height;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int spec = heightMeasureSpec;
        // When a cap is set, the parent's height spec is dropped in favour of AT_MOST maxHeight,
        // so content taller than the cap scrolls inside it. Example: 800px of content under a
        // 400px cap measures at 400.
        spec = maxHeight > 0 ? MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) : spec;
        super.onMeasure(widthMeasureSpec, spec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Called after the superclass has recorded the new size.
        if (sizeChangedListener != null) {
            sizeChangedListener.onSizeChanged(w, h, oldw, oldh);
        }
    }

    public interface OnSizeChangedListener {
        void onSizeChanged(int w, int h, int oldw, int oldh);
    }
}
