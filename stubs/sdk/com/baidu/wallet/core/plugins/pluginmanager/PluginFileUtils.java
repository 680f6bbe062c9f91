package com.baidu.wallet.core.plugins.pluginmanager;

import android.content.Context;

import java.io.File;

// Stand-in for the wallet SDK's plugin file helper: makes the plugin's working folder under files/plugins.
public final class PluginFileUtils {
    private PluginFileUtils() {
    }

    public static void prepare(Context context, String packageName) {
        new File(new File(context.getFilesDir(), "plugins"), packageName).mkdirs();
    }
}
