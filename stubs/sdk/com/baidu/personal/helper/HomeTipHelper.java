package com.baidu.personal.helper;

import android.content.Context;

// Stand-in for the records screen's top banner switch (shown until closed).
public final class HomeTipHelper {
    private HomeTipHelper() {
    }

    public static boolean isBannerEnabled(Context c) {
        return c.getSharedPreferences("wallet_home_tip", Context.MODE_PRIVATE).getBoolean("banner", true);
    }

    public static void setBannerEnabled(Context c, boolean enabled) {
        c.getSharedPreferences("wallet_home_tip", Context.MODE_PRIVATE).edit().putBoolean("banner", enabled).apply();
    }
}
