package com.baidu.wallet.base.widget;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the wallet SDK's popup menu anchored to a view.
public class BdMenu {
    protected final View anchor;
    private final List<BdMenuItem> items = new ArrayList<BdMenuItem>();
    private BdMenuItem.OnItemClickListener listener;

    public BdMenu(View anchor) {
        this.anchor = anchor;
    }

    public void add(int itemId, String title) {
        items.add(new BdMenuItem(itemId, title));
    }

    public void setMenuItemClickListener(BdMenuItem.OnItemClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        PopupMenu popup = new PopupMenu(anchor.getContext(), anchor);
        for (int i = 0; i < items.size(); i++) popup.getMenu().add(0, i, i, items.get(i).getTitle());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                if (listener != null) listener.onClick(items.get(item.getItemId()));
                return true;
            }
        });
        popup.show();
    }
}
