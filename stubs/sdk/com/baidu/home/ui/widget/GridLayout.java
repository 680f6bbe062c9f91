package com.baidu.home.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

// Stand-in for the wallet home's grid: equal columns, spacing lines show the background colour.
public class GridLayout extends ViewGroup {
    private int columns = 1;
    private int hSpacing;
    private int vSpacing;
    private int emptyAreaColor;

    public GridLayout(Context context) {
        super(context);
    }

    public GridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColumnCount(int count) { columns = Math.max(1, count); }

    public void setHorizontalSpacing(int px) { hSpacing = px; }

    public void setVerticalSpacing(int px) { vSpacing = px; }

    public void setEmptyAreaColor(int color) { emptyAreaColor = color; }

    private int cellWidth(int width) {
        return Math.max(0, (width - hSpacing * (columns - 1)) / columns);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec);
        int cw = cellWidth(width);
        int height = 0;
        int rowH = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            c.measure(MeasureSpec.makeMeasureSpec(cw, MeasureSpec.EXACTLY), MeasureSpec.UNSPECIFIED);
            rowH = Math.max(rowH, c.getMeasuredHeight());
            if (i % columns == columns - 1 || i == getChildCount() - 1) {
                height += rowH + (i >= columns ? vSpacing : 0);
                rowH = 0;
            }
        }
        setMeasuredDimension(width, resolveSize(height, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cw = cellWidth(r - l);
        int y = 0;
        int rowH = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            int x = (i % columns) * (cw + hSpacing);
            c.layout(x, y, x + cw, y + c.getMeasuredHeight());
            rowH = Math.max(rowH, c.getMeasuredHeight());
            if (i % columns == columns - 1) {
                y += rowH + vSpacing;
                rowH = 0;
            }
        }
    }
}
