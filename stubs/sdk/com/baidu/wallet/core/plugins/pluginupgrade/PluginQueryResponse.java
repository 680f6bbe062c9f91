package com.baidu.wallet.core.plugins.pluginupgrade;

import java.io.Serializable;

// Stand-in for the plugin upgrade query response.
public class PluginQueryResponse implements Serializable {
    public PluginList plugin;

    public static class PluginList implements Serializable {
        public PluginData[] data;
    }

    public boolean checkResponseValidity() {
        return plugin != null && plugin.data != null;
    }
}
