/* Stand-in for the feedback SDK's network info (see device.NetworkUtil). */
package com.baidu.ufosdk.info;

import android.content.Context;

import com.baidu.ufosdk.device.NetworkUtil;

public class NetInfo {
    public static String getNetState(Context context) {
        return NetworkUtil.getNetworkType(context);
    }

    public static String getNetType(Context context) {
        return NetworkUtil.getNetworkType(context);
    }
}
