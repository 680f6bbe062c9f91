package com.baidu.lbs.bus.lib.common.widget.swipe;

/**
 * Fills the menu of each row.
 */
public interface SwipeMenuCreator {

    void create(SwipeMenu menu);
}
