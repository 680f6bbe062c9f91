/*
 * Lays children out in a fixed three-column grid. onMeasure computes the cell size and stores it
 * in fields that onLayout reads, so layout depends on a prior measure pass. Every child is
 * measured to exactly one cell, and rows are stacked with no spacing.
 */
package com.baidu.lbs.bus.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class CityLayout extends ViewGroup {
    private int cellWidth = 0;
    private int cellHeight = 0;

    public CityLayout(Context context) {
        super(context);
    }

    public CityLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CityLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the sizes are used and the spec modes are ignored, so even wrap_content takes the
        // full offered width.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();
        // Each cell is one third of the width inside the horizontal padding, using integer
        // division. Example: width 1001 with 20 px padding on each side gives 961/3 = 320, leaving
        // 1 px unused.
        cellWidth = 0 +(width - paddingLeft - paddingRight)/3;

        // Every row takes its height from the same dimension resource, whatever the child's
        // content.
        cellHeight = (int) getContext().getResources().getDimensionPixelSize(2131296347);

        int childWidthMeasureSpec;
        int childHeightMeasureSpec;
        childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY);
        childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY);
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
        }

        // This is ceiling division: 7 children give 2+1 = 3 rows. 0 children give 0 rows, so the
        // height is just the padding.
        int rowCount =  count / 3 + (count % 3 ==0 ? 0 :1);

        int resultHeight = paddingTop + paddingBottom + (0 + cellHeight) * rowCount;
        // Wrapping resultHeight in an EXACTLY spec makes resolveSize return resultHeight
        // unchanged, so the parent's height limit is not applied.
        int heightResultSpec = MeasureSpec.makeMeasureSpec(resultHeight, MeasureSpec.EXACTLY);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(resultHeight, heightResultSpec));
    }

    @Override
    protected void onLayout( boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int columns = 3 ;
        // With both spacings 0, child i sits at (left + col*cellWidth, top + row*cellHeight);
        // child 4, for example, is at row 1, column 1. The l, t, r and b arguments are not used.
        int spacingHorizontal = 0;
        int spacingVertical = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            int row = i / columns;
            int col = i % columns;
            int startX = left + (col * (cellWidth + spacingHorizontal))
                    + spacingHorizontal;
            int startY = top + (row * (cellHeight + spacingVertical))
                    + spacingVertical;
            child.layout(startX, startY, startX + cellWidth,
                    startY + cellHeight);
        }
    }
}
