package com.baidu.wallet.core.utils;

import android.util.Log;

// Stand-in for the wallet SDK's log helper (android.util.Log).
public final class LogUtil {
    private static final String TAG = "wallet";

    private LogUtil() {
    }

    public static void d(String msg) { Log.d(TAG, String.valueOf(msg)); }

    public static void d(String tag, String msg) { Log.d(tag, String.valueOf(msg)); }

    public static void i(String tag, String msg) { Log.i(tag, String.valueOf(msg)); }

    public static void logd(String msg) { Log.d(TAG, String.valueOf(msg)); }

    public static void logd(String tag, String msg) { Log.d(tag, String.valueOf(msg)); }

    public static void debug(String msg) { Log.d(TAG, String.valueOf(msg)); }

    public static void error(String msg, Throwable e) { Log.e(TAG, msg, e); }

    public static void errord(String tag, String msg) { Log.e(tag, String.valueOf(msg)); }
}
