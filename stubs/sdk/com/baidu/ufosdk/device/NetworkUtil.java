/* Stand-in for the feedback SDK's network probe: the active connection's type, NONE or UNKNOWN. */
package com.baidu.ufosdk.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {
    public static String getNetworkType(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) {
                return "NONE";
            }
            String name = info.getTypeName();
            if (name == null) {
                name = info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE";
            }
            return name.toUpperCase();
        } catch (SecurityException e) {
            return "UNKNOWN";
        }
    }
}
