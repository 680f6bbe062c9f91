package com.baidu.wallet.core.utils;

import android.content.Context;
import android.content.SharedPreferences;

// Stand-in for the wallet SDK's preference helper: typed get/set by the default value's type.
public final class SharedPreferencesUtils {
    private SharedPreferencesUtils() {
    }

    public static Object getParam(Context context, String file, String key, Object def) {
        SharedPreferences sp = context.getSharedPreferences(file, Context.MODE_PRIVATE);
        if (def instanceof Boolean) return sp.getBoolean(key, (Boolean) def);
        if (def instanceof Integer) return sp.getInt(key, (Integer) def);
        if (def instanceof Long) return sp.getLong(key, (Long) def);
        if (def instanceof Float) return sp.getFloat(key, (Float) def);
        return sp.getString(key, def == null ? null : def.toString());
    }

    public static void setParam(Context context, String file, String key, Object value) {
        SharedPreferences.Editor e = context.getSharedPreferences(file, Context.MODE_PRIVATE).edit();
        if (value instanceof Boolean) e.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) e.putInt(key, (Integer) value);
        else if (value instanceof Long) e.putLong(key, (Long) value);
        else if (value instanceof Float) e.putFloat(key, (Float) value);
        else e.putString(key, value == null ? null : value.toString());
        e.apply();
    }
}
