/*
 * Grid ViewGroup that places its children in three equal columns, filling one row after another.
 * onMeasure derives the column width from the available width and the row height from a dimension
 * resource, stores both in fields, and sizes every child exactly to them. onLayout then places the
 * children using those fields, so it relies on a measure pass having run first.
 */
package com.baidu.lbs.bus.lib.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.lbs.bus.lib.common.R;

public class CityLayout extends ViewGroup {

    private int itemWidth = 0;
    private int itemHeight = 0;

    public CityLayout(Context ctx) {
        super(ctx);
    }

    public CityLayout(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
    }

    public CityLayout(Context ctx, AttributeSet attrs, int def) {
        super(ctx, attrs, def);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int width = MeasureSpec.getSize(widthMeasureSpec);

        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();
        int paddingRight = getPaddingRight();

        int col = 3;
        // item width
        itemWidth = ((width - paddingLeft - paddingRight) / col) + 0;
        itemHeight = getContext().getResources().getDimensionPixelSize(R.dimen.bus_city_item_height);
        // every item gets exactly one column's width
        int itemWidthSpec = MeasureSpec.makeMeasureSpec(itemWidth, MeasureSpec.EXACTLY);
        // item height
        int itemHeightSpec = MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY);

        int childCount = getChildCount();

        // measure item views
        for (int i = 0; i < childCount; i++) {
            View itemView = getChildAt(i);
            itemView.measure(itemWidthSpec, itemHeightSpec);
        }

        int layoutHeight = 0;
        // The row count rounds up: 7 children give 7 / 3 + 1 = 3 rows, 6 give 2, and none give 0,
        // so an empty layout is only as tall as its padding.
        int row = (childCount % col == 0) ? childCount / col : childCount / col + 1;

        // recalculate the layout height from the number of rows
        {
            layoutHeight = 0 + itemHeight * row + paddingTop + paddingBottom;
            // An EXACTLY spec makes resolveSize return layoutHeight no matter what height the
            // parent offered.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(layoutHeight, MeasureSpec.EXACTLY);
        }

        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(layoutHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            // Despite the names, column holds the row index and row holds the column index: child
            // 4 goes to row 1, column 1.
            int column = (i / 3);
            int row = (i % 3);

            int childL = 0 + row * itemWidth + paddingLeft;
            int childT = 0 + column * itemHeight + paddingTop;
            // child's bounds from the item size
            int childR = childL + itemWidth;
            int childB = childT + itemHeight;

            child.layout(childL, childT, childR, childB);
        }
    }
}
