package com.baidu.nfc.ui.widget;

// Stand-in for the swipe list's menu factory.
public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
