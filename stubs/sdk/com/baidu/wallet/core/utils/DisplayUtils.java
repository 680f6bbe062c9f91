package com.baidu.wallet.core.utils;

import android.content.Context;

// Stand-in for the wallet SDK's display helpers.
public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static int dip2px(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static float sp2px(float sp, float scaledDensity) {
        return sp * scaledDensity;
    }

    public static int getDisplayWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
