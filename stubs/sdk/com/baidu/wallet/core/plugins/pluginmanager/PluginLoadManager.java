package com.baidu.wallet.core.plugins.pluginmanager;

// Stand-in for the wallet SDK's plugin load queue (nothing is ever loading).
public final class PluginLoadManager {
    private static final PluginLoadManager sInstance = new PluginLoadManager();

    public static PluginLoadManager getInstance() { return sInstance; }

    public void cancelPluginLoad(String packageName) { }
}
