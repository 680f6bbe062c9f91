package com.baidu.wallet.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

// Stand-in for the wallet SDK's flow layout: children in rows of a fixed count, equal width and height.
public class FlowLayout extends ViewGroup {
    private int hSpacing;
    private int vSpacing;
    private int childHeight;
    private int perRow = 1;

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHorizontalSpacing(int px) { hSpacing = px; }

    public void setVerticalSpacing(int px) { vSpacing = px; }

    public void setChildViewHeight(int px) { childHeight = px; }

    public void setHorizontalChildNum(int n) { perRow = Math.max(1, n); }

    private int childWidth(int width) {
        return (width - getPaddingLeft() - getPaddingRight() - hSpacing * (perRow - 1)) / perRow;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec);
        int cw = Math.max(0, childWidth(width));
        int count = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) continue;
            c.measure(MeasureSpec.makeMeasureSpec(cw, MeasureSpec.EXACTLY), childHeight > 0
                    ? MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY) : MeasureSpec.UNSPECIFIED);
            count++;
        }
        int rows = (count + perRow - 1) / perRow;
        int rowH = childHeight > 0 ? childHeight : (count > 0 ? getChildAt(0).getMeasuredHeight() : 0);
        int h = getPaddingTop() + getPaddingBottom() + rows * rowH + Math.max(0, rows - 1) * vSpacing;
        setMeasuredDimension(width, resolveSize(h, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cw = childWidth(r - l);
        int n = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) continue;
            int x = getPaddingLeft() + (n % perRow) * (cw + hSpacing);
            int y = getPaddingTop() + (n / perRow) * (c.getMeasuredHeight() + vSpacing);
            c.layout(x, y, x + cw, y + c.getMeasuredHeight());
            n++;
        }
    }
}
