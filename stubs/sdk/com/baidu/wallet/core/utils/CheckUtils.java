package com.baidu.wallet.core.utils;

// Stand-in for the wallet SDK's input checks.
public final class CheckUtils {
    private static long sLastClick;

    private CheckUtils() {
    }

    /** True for a second click within 500 ms of the last one. */
    public static synchronized boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - sLastClick < 500;
        sLastClick = now;
        return fast;
    }

    public static boolean isMobileAvailable(String number) {
        return StringUtils.isPhoneNumber(number);
    }
}
