/*
 * Text view that shrinks its font in 0.5 steps until the text plus a reserved margin fits its
 * width, never going below a minimum size. The starting size is the text size at construction, and
 * fitting re-runs on text changes, width changes and every measure pass.
 */
package com.baidu.lbs.bus.plugin.driver.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.utils.DisplayUtils;

public class AutoSizeTextView extends TextView {
    private float mMinTextSize;
    private float mMaxTextSize;
    /**
     * Fixed width added to the measured text when checking the fit; initTextSize replaces this
     * starting value with 41 dp in pixels.
     */
    private int reservedWidth = 82;
    /**
     * Unit used for every setTextSize call here, while the min and max sizes are filled in pixels.
     */
    private int unit=TypedValue.COMPLEX_UNIT_PX;
    public AutoSizeTextView(Context context) {
        this(context, null);
    }

    public AutoSizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTextSize();
    }

    private void initTextSize() {
        setMinTextSize(DisplayUtils.dp2px(6));
        // The size from XML or the theme becomes the upper bound and is raised to the minimum if
        // it is smaller.
        mMaxTextSize = getTextSize();
        if(mMaxTextSize<mMinTextSize){
            mMaxTextSize=mMinTextSize;
        }
        reservedWidth=(int) DisplayUtils.dp2px(41.0F);

    }

    /**
     * Shrinks the text size until the text fits the given width
     */
    private void fitTextSize(String text, int textWidth) {
        // A width of 0 or less, such as before the first layout, leaves the current size
        // untouched.
        if (textWidth <= 0) {
            return;
        }
        int targetWidth = textWidth - this.getPaddingLeft()
                - this.getPaddingRight();
        float hintTextSize = mMaxTextSize;
        setTextSize(unit, hintTextSize);
        while (hintTextSize > mMinTextSize) {
            // The measurement uses the size set in the previous step. Example: target 200 px, text
            // measuring 150 px and reserve 82 px gives 232, too wide, so the size drops by 0.5 and
            // the text is measured again.
            float requiredWidth=getPaint().measureText(text)+reservedWidth;
            if ( requiredWidth <= targetWidth) {
                break;
            }
            hintTextSize -= 0.5f;
            // Reaching or passing the minimum stops at exactly the minimum, even if the text still
            // does not fit.
            if(hintTextSize<=mMinTextSize){
                hintTextSize=mMinTextSize;
                break;
            }

            setTextSize( unit,hintTextSize);
        }

        setTextSize(unit, hintTextSize);
    }

    @Override
    protected void onTextChanged(final CharSequence text, final int start,
                                 final int before, final int after) {
        fitTextSize(text.toString(), this.getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (w != oldw) {
            fitTextSize(this.getText().toString(), w);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Uses the width from the measure spec, since getWidth may still hold the old width during
        // measuring.
        int origWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        fitTextSize(this.getText().toString(), origWidth);
    }

    public float getMinTextSize() {
        return mMinTextSize;
    }

    public void setMinTextSize(int minTextSize) {
        mMinTextSize = minTextSize;
    }

    public float getMaxTextSize() {
        return mMaxTextSize;
    }

    public void setMaxTextSize(int maxTextSize) {
        mMaxTextSize = maxTextSize;
    }

    public void setUnit(int unit){
        this.unit=unit;
    }
}
