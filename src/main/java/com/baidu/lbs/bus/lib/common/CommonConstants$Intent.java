package com.baidu.lbs.bus.lib.common;

/**
 * Empty holder; no intent constants are defined here.
 */
public final class CommonConstants$Intent {
    }
