package com.baidu.lbs.bus.plugin.driver.widget;

/**
 * Called on every known authentication state change with whether publishing is allowed.
 */
public interface AuthHeaderView$AuthHeaderCallback {

    void enablePublishButton(boolean enable);
}
