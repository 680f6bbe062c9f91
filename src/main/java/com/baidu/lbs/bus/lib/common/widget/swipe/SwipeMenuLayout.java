/*
 * Lays out a row's content and its SwipeMenuView side by side and slides both left by offset, the
 * number of pixels the content has moved aside, kept between 0 and the menu width.
 * SwipeMenuListView feeds finger moves to swipe and calls release on lift. The adapter swaps
 * content through setContentView when it reuses a row. Every change of offset goes through
 * setOffset, which clamps it and requests a new layout.
 */
package com.baidu.lbs.bus.lib.common.widget.swipe;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;

/**
 * One list row: the content, with the menu beside it on the right. Swiping left moves the content
 * aside and reveals the menu; a release past half the menu width leaves it open.
 */
public class SwipeMenuLayout extends FrameLayout {

    private View contentView;
    private final SwipeMenuView menuView;
    /**
     * 0 is closed and the menu width is fully open. onLayout reads this value to place both
     * children.
     */
    private int offset;

    public SwipeMenuLayout(View contentView, SwipeMenuView menuView) {
        super(contentView.getContext());
        this.menuView = menuView;
        setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(contentView);
        addView(menuView);
    }

    void setContentView(View view) {
        if (contentView == view) {
            return;
        }
        if (contentView != null) {
            removeView(contentView);
        }
        contentView = view;
        // Params from the adapter, such as list params, are swapped for FrameLayout params that
        // fill the width and keep the adapter's height.
        if (view.getLayoutParams() != null && !(view.getLayoutParams() instanceof LayoutParams)) {
            view.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    view.getLayoutParams().height));
        }
        // Index 0 keeps the content ahead of the menu among the children.
        addView(view, 0);
    }

    public View getContentView() {
        return contentView;
    }

    public SwipeMenuView getMenuView() {
        return menuView;
    }

    public int getPosition() {
        return menuView.getPosition();
    }

    public void setPosition(int position) {
        menuView.setPosition(position);
    }

    public boolean isOpen() {
        return offset > 0;
    }

    /**
     * Moves the content by the finger's horizontal move, within [closed, fully open].
     */
    void swipe(float dx) {
        // A finger moving left gives a negative dx and a larger offset: offset 0 with dx -30 gives
        // 30.
        setOffset((int) (offset - dx));
    }

    /**
     * Settles where the finger let go: open past half the menu width, otherwise closed.
     */
    void release() {
        // With a 200-pixel menu, an offset of 120 opens fully and 100 closes.
        if (offset > menuView.getMenuWidth() / 2) {
            openMenu();
        } else {
            closeMenu();
        }
    }

    public void openMenu() {
        setOffset(menuView.getMenuWidth());
    }

    public void closeMenu() {
        setOffset(0);
    }

    public void smoothCloseMenu() {
        closeMenu();
    }

    private void setOffset(int value) {
        int clamped = Math.max(0, Math.min(value, menuView.getMenuWidth()));
        if (clamped != offset) {
            offset = clamped;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChild(contentView, widthMeasureSpec, heightMeasureSpec);
        // Width comes from the parent unless the parent gives no limit. Height always follows the
        // content, and the menu is forced to its own width and that height.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? contentView.getMeasuredWidth() : MeasureSpec.getSize(widthMeasureSpec);
        int height = contentView.getMeasuredHeight();
        menuView.measure(MeasureSpec.makeMeasureSpec(menuView.getMenuWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // With width 480, menu 200 and offset 200, the content spans -200..280 and the menu
        // 280..480.
        contentView.layout(-offset, 0, width - offset, height);
        menuView.layout(width - offset, 0, width - offset + menuView.getMenuWidth(), height);
    }
}
