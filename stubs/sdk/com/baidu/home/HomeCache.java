package com.baidu.home;

import android.content.Context;

// Stand-in for the wallet home's per-user cache (shared preferences).
public final class HomeCache {
    private static final String FILE = "wallet_home_cache";

    private HomeCache() {
    }

    public static String getString(Context context, String key) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getString(key, null);
    }

    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
