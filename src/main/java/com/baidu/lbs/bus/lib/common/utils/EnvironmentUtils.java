package com.baidu.lbs.bus.lib.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;

import java.io.File;

/**
 * Device facts: network state, storage folders, the ROM.
 */
public class EnvironmentUtils {
    private static Context context;

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    /**
     * Meizu's Flyme names itself in the build display id.
     */
    public static boolean isFlymeOs() {
        String display = Build.DISPLAY;
        return display != null && display.toLowerCase().contains("flyme");
    }

    public static class Network {

        /**
         * True while a network is connected; false before init.
         */
        public static boolean isNetWorkAvailable() {
            if (context == null) {
                return false;
            }
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            return info != null && info.isConnected();
        }
    }

    public static class Storage {

        /**
         * The external cache folder when storage is mounted, else the internal one.
         */
        public static String getCachePath(Context ctx) {
            File dir = null;
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                dir = ctx.getExternalCacheDir();
            }
            if (dir == null) {
                dir = ctx.getCacheDir();
            }
            return dir.getAbsolutePath();
        }
    }
}
