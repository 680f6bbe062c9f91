package com.baidu.wallet.core.plugins.pluginmanager;

import java.util.HashMap;
import java.util.Map;

// Stand-in for the wallet SDK's per-plugin upgrade state.
public final class PluginStateManager {
    private static final PluginStateManager sInstance = new PluginStateManager();
    private final Map<String, Integer> states = new HashMap<String, Integer>();

    public static PluginStateManager getInstance() { return sInstance; }

    public synchronized void resetState(String key) { states.remove(key); }
}
