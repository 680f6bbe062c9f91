package com.baidu.home.prefs;

import android.content.Context;
import android.content.SharedPreferences;

// Stand-in for the wallet home's preferences: last-seen times, closed banners, clicked items.
public final class HomePrefs {
    private HomePrefs() {
    }

    private static SharedPreferences sp(Context c) {
        return c.getSharedPreferences("wallet_home_prefs", Context.MODE_PRIVATE);
    }

    public static long getLastCashBackTime(Context c) { return sp(c).getLong("cashback_time", 0); }

    public static void setLastCashBackTime(Context c, long t) { sp(c).edit().putLong("cashback_time", t).apply(); }

    public static long getLastBalanceRecvTime(Context c) { return sp(c).getLong("balance_recv_time", 0); }

    public static void setLastBalanceRecvTime(Context c, long t) { sp(c).edit().putLong("balance_recv_time", t).apply(); }

    public static String getLastCouponTime(Context c) { return sp(c).getString("coupon_time", "0"); }

    public static void setLastCouponTime(Context c, String t) { sp(c).edit().putString("coupon_time", t).apply(); }

    public static int getCloseFlag(Context c, int which) { return sp(c).getInt("close_" + which, 0); }

    public static int getBannerClosed(Context c, int which) { return sp(c).getInt("banner_closed_" + which, 0); }

    public static void setBannerClosed(Context c, int which, int closed) { sp(c).edit().putInt("banner_closed_" + which, closed).apply(); }

    public static void markItemClicked(Context c, String name, int value) { sp(c).edit().putInt("clicked_" + name, value).apply(); }
}
