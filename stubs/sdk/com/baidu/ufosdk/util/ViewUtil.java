/* Stand-in for the feedback SDK's view helpers of the FAQ and draw screens (see CommonUtil). */
package com.baidu.ufosdk.util;

import android.content.Context;
import android.view.View;

public class ViewUtil {

    public static int dipToPx(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static View createLoadingView(Context context, String message) {
        return CommonUtil.createLoadingView(context, message);
    }
}
