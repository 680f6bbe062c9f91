/*
 * Gives static typed get and put methods over one private SharedPreferences file. init must run
 * before any of them matters: until then, getters return their defaults and puts are silently
 * dropped. Writes use apply, except putInt, which commits synchronously.
 */
package com.baidu.lbs.bus.lib.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * App-wide key/value store over one SharedPreferences file, set up by init.
 */
public class Preferences {
    private static final String NAME = "bus_preferences";
    /**
     * Null until init; every method checks it.
     */
    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return preferences == null ? defValue : preferences.getString(key, defValue);
    }

    public static void putString(String key, String value) {
        if (preferences != null) {
            // apply writes to disk in the background, so the value can be read at once but may be
            // lost if the process dies first.
            preferences.edit().putString(key, value).apply();
        }
    }

    public static int getInt(String key, int defValue) {
        return preferences == null ? defValue : preferences.getInt(key, defValue);
    }

    /**
     * Committed at once: the API switch stores the index just before the process exits.
     */
    public static void putInt(String key, int value) {
        if (preferences != null) {
            // commit blocks until the value is on disk.
            preferences.edit().putInt(key, value).commit();
        }
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return preferences == null ? defValue : preferences.getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        if (preferences != null) {
            preferences.edit().putBoolean(key, value).apply();
        }
    }

    /**
     * Returns a copy, so callers may change it and store it back.
     */
    public static Set<String> getStringSet(String key, Set<String> defValue) {
        if (preferences == null) {
            return defValue;
        }
        Set<String> set = preferences.getStringSet(key, null);
        // SharedPreferences must not have its returned set modified, so a copy goes out; a missing
        // key gives defValue itself, not a copy.
        return set == null ? defValue : new HashSet<String>(set);
    }

    public static void putStringSet(String key, Set<String> value) {
        if (preferences != null) {
            // The value is copied before storing, so later changes to the caller's set do not
            // reach the stored one; a null value fails in the copy.
            preferences.edit().putStringSet(key, new HashSet<String>(value)).apply();
        }
    }
}
