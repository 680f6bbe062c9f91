package com.baidu.nfc.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupMenu;

// Stand-in for the swipe-menu list: a long press on a row opens the row's menu (from the creator);
// choosing an entry reports (row, menu, entry index).
public class SwipeMenuListView extends ListView {
    public interface OnMenuItemClickListener {
        void onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    private SwipeMenuCreator creator;
    private OnMenuItemClickListener listener;

    public SwipeMenuListView(Context context) {
        this(context, null);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemLongClickListener(new OnItemLongClickListener() {
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                if (creator == null) return false;
                final SwipeMenu menu = new SwipeMenu(getContext());
                creator.create(menu);
                PopupMenu popup = new PopupMenu(getContext(), view);
                for (int i = 0; i < menu.items.size(); i++) popup.getMenu().add(0, i, i, menu.items.get(i).title);
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        if (listener != null) listener.onMenuItemClick(position, menu, item.getItemId());
                        return true;
                    }
                });
                popup.show();
                return true;
            }
        });
    }

    public void setMenuCreator(SwipeMenuCreator creator) {
        this.creator = creator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.listener = listener;
    }
}
