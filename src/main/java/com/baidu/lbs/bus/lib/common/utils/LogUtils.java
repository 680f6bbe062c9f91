package com.baidu.lbs.bus.lib.common.utils;

import android.util.Log;

import com.baidu.lbs.bus.lib.common.config.AppConfig;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Log wrapper; debug lines are written only while AppConfig is in debug mode.
 */
public class LogUtils {

    public static void d(String tag, String msg) {
        if (AppConfig.isDebug()) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable t) {
        Log.e(tag, String.valueOf(msg), t);
    }

    /**
     * Indents a JSON object or array text; any other text comes back as it is.
     */
    public static String formatJson(String json) {
        if (json == null) {
            return "";
        }
        String s = json.trim();
        try {
            if (s.startsWith("{")) {
                return new JSONObject(s).toString(2);
            }
            if (s.startsWith("[")) {
                return new JSONArray(s).toString(2);
            }
        } catch (Exception e) {
            // not JSON: fall through
        }
        return json;
    }
}
