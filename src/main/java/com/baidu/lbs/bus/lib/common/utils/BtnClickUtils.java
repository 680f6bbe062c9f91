/*
 * Suppresses repeated taps by reporting whether the current call came less than 500 ms after the
 * previous one, counting all buttons together.
 */
package com.baidu.lbs.bus.lib.common.utils;

/**
 * 减少按钮重复点击
 */
public class BtnClickUtils {

    private static long lastClickTime = 0;
    private static int minClickInterval = 1000 >> 1;

    private BtnClickUtils() {
    }

    /**
     * 是否重复点击
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long interval = time - lastClickTime;
        lastClickTime = time;
        // An interval of zero or less, such as two calls in the same millisecond or a clock set
        // back, does not count as a double click.
        return 0 < interval && interval < minClickInterval;
    }
}
