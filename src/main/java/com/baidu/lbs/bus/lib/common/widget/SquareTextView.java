/*
 * TextView that re-lays its text into a near-square block by inserting line breaks once its
 * measured size is known. setText stores the raw text, clears the wrapped flag and tries to wrap.
 * Before the first measure the width is zero, so nothing happens, and onMeasure retries after each
 * measure. The wrapped flag keeps text that is already broken into lines from being wrapped again.
 */
package com.baidu.lbs.bus.lib.common.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.utils.StringUtils;

/**
 * A text view which auto wrapped text to a square
 */
public class SquareTextView extends TextView {
    private boolean wrapped;

    public SquareTextView(Context context) {
        super(context);
    }

    public SquareTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        wrapped = false;

        wrapText(text);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        wrapText(getText());
    }

    private void wrapText(CharSequence text) {
        if (wrapped
                || text == null
                || StringUtils.isEmpty(text.toString())
                || getMeasuredWidth() == 0) {
            return;
        }

        Paint paint = new Paint();
        paint.setTextSize(getTextSize());

        Paint.FontMetrics fontMetrics = paint.getFontMetrics();

        // Every character is counted as one cell as wide as this reference glyph.
        int fontWidth = (int) paint.measureText("正");
        int fontHeight = (int) (fontMetrics.bottom - fontMetrics.top);

        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        if (fontWidth == 0 || fontHeight == 0 || width <= 0 || width < fontWidth || height <= 0) {
            return;
        }

        double sqrt = Math.sqrt(text.length());
        int column = width / fontWidth;
        int row = height / fontHeight;
        // A perfect-square length that fits becomes an n by n grid; for example, 9 characters with
        // room for 5 columns and 4 rows give 3 by 3.
        if (sqrt == (int) sqrt && sqrt <= column && sqrt <= row) {
            column = (int) sqrt;
            row = column;
        } else {
            column = width / fontWidth;
            row = (int) Math.ceil((double)text.length() / column);

            // Narrows the columns while the short last row can take one character from each other
            // row without overflowing; for example, 7 characters and 6 columns give row 2 and
            // delta 1, then 5 columns (delta 2), then 4 columns, so the rows hold 4 and 3.
            int delta = text.length() % column;
            while (delta > 0 && delta < column && delta + row - 1 <= column - 1) {
                delta += row - 1;
                column -= 1;
            }
        }

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < row; ++i) {
            sb.append(text.subSequence(i * column, Math.min(text.length(), (i + 1) * column)));
            if (i != row - 1) {
                sb.append("\n");
            }
        }

        // Calls the superclass directly, so the override above does not reset the wrapped flag.
        super.setText(sb, BufferType.NORMAL);
        wrapped = true;
    }
}
