/* Stand-in for the feedback SDK's OS info: the platform API level. */
package com.baidu.ufosdk.util;

import android.os.Build;

public class OsUtil {
    public static int getVersionCode() {
        return Build.VERSION.SDK_INT;
    }
}
