/* Stand-in for the feedback SDK's screen info: "width*height". */
package com.baidu.ufosdk.info;

import android.content.Context;

import com.baidu.ufosdk.device.ScreenUtil;

public class ScreenInfo {
    public static String getScreenSize(Context context) {
        int[] size = ScreenUtil.getScreenSize(context);
        return size[0] + "*" + size[1];
    }
}
