package com.baidu.nfc.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

// Stand-in for the swipe list's menu item: title, colours and width.
public class SwipeMenuItem {
    final Context context;
    String title;
    /**
     * Stub shows only title; real swipe buttons also draw these.
     */
    int titleSize = 14;
    int titleColor;
    int width;
    Drawable background;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public void setTitle(String title) { this.title = title; }

    public void setTitleSize(int sp) { titleSize = sp; }

    public void setTitleColor(int color) { titleColor = color; }

    public void setWidth(int px) { width = px; }

    public void setBackground(Drawable d) { background = d; }
}
