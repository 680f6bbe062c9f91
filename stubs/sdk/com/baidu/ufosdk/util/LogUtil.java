/* Stand-in for the feedback SDK's logger: android.util.Log filtered by the level the app sets. */
package com.baidu.ufosdk.util;

import android.util.Log;

public class LogUtil {
    public static int level = Log.DEBUG;

    public static void debug(String msg) {
        if (level <= Log.DEBUG) {
            Log.d("UfoSDK", msg);
        }
    }

    public static void error(String msg, Throwable t) {
        if (level <= Log.ERROR) {
            Log.e("UfoSDK", msg, t);
        }
    }
}
