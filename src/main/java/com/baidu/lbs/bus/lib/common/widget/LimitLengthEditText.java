/*
 * An EditText that caps its text length and draws a "current/max" counter in its bottom-right
 * corner. The view registers itself as its own TextWatcher. afterTextChanged cuts over-long text
 * and shows a toast built from hintResId and the limit. onDraw paints the counter using the sizes
 * cached in onMeasure.
 */
package com.baidu.lbs.bus.lib.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.utils.DisplayUtils;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;

public class LimitLengthEditText extends EditText implements TextWatcher {

    /**
     * Bottom padding is raised to at least this so the counter has room below the text.
     */
    private static final int minBottomPadding = DisplayUtils.dp2px(15);
    private static final int countMarginPx = DisplayUtils.dp2px(4);
    private static final int countTextSize = DisplayUtils.dp2px(12);

    /**
     * Zero or less turns truncation off, although the counter still displays the value.
     */
    private int maxLength = 140;
    private int hintResId;
    private Paint countPaint;

    private int measuredWidth;
    private int measuredHeight;

    public LimitLengthEditText(Context context) {
        this(context, null);

    }

    public LimitLengthEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LimitLengthEditText);
        // Attribute 0 is the limit and attribute 1 the toast string; they default to 140 and the
        // built-in hint.
        maxLength = array.getInt(0, 140);
        hintResId = array.getResourceId(1, R.string.default_out_max_length_hint);
        array.recycle();
        countPaint = new Paint();
        countPaint.setTextSize(countTextSize);
        countPaint.setColor(getResources().getColor(R.color.text_content_hint_color));
        this.addTextChangedListener(this);
        int bottomPadding = Math.max(getPaddingBottom(), minBottomPadding);
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), bottomPadding);
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        // Redraws so the counter shows the new limit; text that is already longer is cut only on
        // the next edit.
        invalidate();
    }

    public void setHintResId(int resId) {
        this.hintResId = resId;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Cached for onDraw, which places the counter relative to these sizes.
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        int length = s.length();
        if (maxLength > 0 && length > maxLength) {
            // The hint string receives the limit as its format argument. setText re-enters this
            // method, but the new length equals maxLength, so it stops there. Example: pasting up
            // to 150 characters with a limit of 140 keeps the first 140 and puts the cursor at the
            // end.
            PromptUtils.showToast(getResources().getString(hintResId, maxLength));
            setText(s.subSequence(0, maxLength));
            setSelection(maxLength);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String text = getText().toString();
        String draw = text.length() + "/" + maxLength;
        float textWidth = countPaint.measureText(draw);
        // Adding getScrollY keeps the counter at the visible bottom edge while the text scrolls.
        // Example: "12/140" is right-aligned 4dp from the right edge and 4dp above the bottom.
        canvas.drawText(draw,
                measuredWidth - textWidth - countMarginPx,
                measuredHeight - countMarginPx + getScrollY(), countPaint);
    }

}
