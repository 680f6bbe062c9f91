package com.baidu.wallet.core.plugins.pluginmanager;

import android.content.Context;

import com.baidu.wallet.core.plugins.pluginfake.Plugin;
import com.baidu.wallet.core.plugins.pluginupgrade.PluginUpgradeUtils;

import java.util.HashMap;
import java.util.Map;

// Stand-in for the wallet SDK's plugin loader. The modules are built in and nothing can be
// downloaded, so there are no plugins: a load request answers with a load failure.
public final class PluginManager {
    private static final PluginManager sInstance = new PluginManager();
    private final Map plugins = new HashMap();
    private final Map pluginDatas = new HashMap();

    public static PluginManager getInstance() {
        return sInstance;
    }

    public Map getPlugins() { return plugins; }

    public Map getPluginDataMap() { return pluginDatas; }

    public Plugin getPlugin(Context context, String packageName) { return null; }

    public Object getComponent(String packageName, String componentName) { return null; }

    public void loadPlugin(boolean force, Context context, String packageName) {
        loadPlugin(force, context, packageName, false);
    }

    public void loadPlugin(boolean force, Context context, String packageName, boolean silent) {
        PluginUpgradeUtils.getInstance().postLoadFailEvent(packageName, true);
    }

    public void resetPlugin(String packageName) {
        plugins.remove(packageName);
    }
}
