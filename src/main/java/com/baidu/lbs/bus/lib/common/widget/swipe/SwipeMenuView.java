/*
 * Builds one horizontal row of image buttons from a SwipeMenu's items, each as wide as its item.
 * The widths are summed into the menu width that SwipeMenuLayout uses to clamp and place the row.
 * The list sets the row position on each bind, and a tap passes that position, the menu and the
 * button's index back to the list.
 */
package com.baidu.lbs.bus.lib.common.widget.swipe;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

/**
 * The row of menu buttons; a tapped button is reported to the list with its row and index.
 */
public class SwipeMenuView extends LinearLayout implements View.OnClickListener {

    private final SwipeMenu menu;
    private final SwipeMenuListView listView;
    private int position;
    private int menuWidth;

    public SwipeMenuView(SwipeMenu menu, SwipeMenuListView listView) {
        super(menu.getContext());
        this.menu = menu;
        this.listView = listView;
        setOrientation(HORIZONTAL);
        List<SwipeMenuItem> items = menu.getMenuItems();
        for (int i = 0; i < items.size(); i++) {
            SwipeMenuItem item = items.get(i);
            ImageView button = new ImageView(getContext());
            // The view id holds the item index that onClick reports: items 0, 1 and 2 get ids 0, 1
            // and 2.
            button.setId(i);
            button.setScaleType(ImageView.ScaleType.CENTER);
            button.setBackgroundDrawable(item.getBackground());
            button.setImageDrawable(item.getIcon());
            button.setOnClickListener(this);
            LayoutParams lp = new LayoutParams(item.getWidth(), LayoutParams.MATCH_PARENT);
            lp.gravity = Gravity.CENTER;
            addView(button, lp);
            // Items of widths 90 and 120 give a menu width of 210.
            menuWidth += item.getWidth();
        }
    }

    public int getMenuWidth() {
        return menuWidth;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        listView.onMenuItemClick(this, menu, v.getId());
    }
}
