/*
 * A TextView that shrinks its text size in 1px steps from maxTextSize down to minTextSize until
 * the text fits between the paddings. A refit runs on every text change, every width change and
 * every measure pass. The maximum defaults to the size set in XML and the minimum to 12dp.
 */
package com.baidu.lbs.bus.lib.common.widget;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.utils.DisplayUtils;

/**
 * 使文字自动适应容器的大小
 *
 */
public class AutoFitTextView extends TextView {
    // 字体上限
    private float maxTextSize;
    // 字体下限
    private float minTextSize;

    public AutoFitTextView(Context context) {
        this(context, null);
    }

    public AutoFitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // 默认下限
        setMinTextSize(DisplayUtils.dp2px(12));
        // 默认上限为xml中配置的字体大小
        maxTextSize = getTextSize();
        // Keeps max at least min, so the shrink loop always has a valid range.
        if (maxTextSize < minTextSize) {
            maxTextSize = minTextSize;
        }
    }

    /**
     * 自动缩放字体
     */
    private void fitTextToWidth(String text, int width) {
        // A width of 0 leaves the size untouched. That covers calls made during construction,
        // where getWidth is 0 and the size fields are not yet set.
        if (width > 0) {
            // 求出控件的真实宽度
            int realWidth = width - getPaddingLeft() - getPaddingRight();

            float textSize = maxTextSize;

            // 先按上限设置字体大小
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

            // 拿到画笔
            TextPaint paint = getPaint();

            // 判断字体的宽度
            while (textSize > minTextSize && paint.measureText(text) > realWidth) {
                // setTextSize updates the paint that measureText reads. With max 40 and min 36, a
                // too-wide text goes 39, 38, 37; at 36 it clamps to the minimum and stops, so text
                // can still overflow at the minimum.
                if (--textSize > minTextSize) {
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                } else {
                    textSize = minTextSize;
                    break;
                }
            }

            // 设置字体大小
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int before, int after) {

        // 当文字改变时候调用
        fitTextToWidth(text.toString(), getWidth());
    }

    /**
     * 当宽度改变的时候回调
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        if (w != oldW) {
            fitTextToWidth(getText().toString(), w);
        }
    }

    /**
     * 决定最终的控件的宽高
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 拿到实际测试的宽高
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // This uses the spec's size, the space offered by the parent, not the width measured from
        // the text.
        fitTextToWidth(getText().toString(), MeasureSpec.getSize(widthMeasureSpec));
    }

    public float getMinTextSize() {
        return minTextSize;
    }

    public void setMinTextSize(int minTextSize) {
        this.minTextSize = minTextSize;
    }

    public float getMaxTextSize() {
        return maxTextSize;
    }

    /**
     * The setters take pixels and do not refit; the new bound applies at the next text change or
     * measure pass.
     */
    public void setMaxTextSize(int maxTextSize) {
        this.maxTextSize = maxTextSize;
    }
}
