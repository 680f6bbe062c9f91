package com.baidu.wallet.base.stastics;

import android.content.Context;

// Stand-in for the wallet SDK's statistics: records nothing.
public final class PayStatisticsUtil {
    private PayStatisticsUtil() {
    }

    public static void initMTJForOnce(Context context) { }

    public static void onEvent(Context context, String event) { }

    public static void onEvent(Context context, String event, String label) { }

    public static void onEvent(Context context, String event, String label, String value) { }

    public static void onEventEnd(Context context, String event, String label, String value) { }

    public static void onPageStart(Context context, String page) { }

    public static void onPageEnd(Context context, String page) { }
}
