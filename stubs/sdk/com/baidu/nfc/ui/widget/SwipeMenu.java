package com.baidu.nfc.ui.widget;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the swipe list's per-row menu.
public class SwipeMenu {
    final Context context;
    final List<SwipeMenuItem> items = new ArrayList<SwipeMenuItem>();

    public SwipeMenu(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void addMenuItem(SwipeMenuItem item) {
        items.add(item);
    }
}
