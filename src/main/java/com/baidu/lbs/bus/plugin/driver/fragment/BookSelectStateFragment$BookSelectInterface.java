package com.baidu.lbs.bus.plugin.driver.fragment;

/**
 * Implemented by the host activity to receive the state value of the picked item.
 */
public interface BookSelectStateFragment$BookSelectInterface {
    void select(int state);
}
