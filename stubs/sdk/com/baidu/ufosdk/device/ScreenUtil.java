/* Stand-in for the feedback SDK's screen size probe: {width, height} in pixels. */
package com.baidu.ufosdk.device;

import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenUtil {
    public static int[] getScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new int[] {dm.widthPixels, dm.heightPixels};
    }
}
