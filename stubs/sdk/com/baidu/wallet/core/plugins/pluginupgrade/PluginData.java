package com.baidu.wallet.core.plugins.pluginupgrade;

import java.io.Serializable;

// Stand-in for a plugin's upgrade record.
public class PluginData implements Serializable {
    public String key;
    public String name;
    public String version;
    public String url;
    public String info;
    public String update;
    public String size;
    public String icon_url;
    public long pluginDownloadId = -1;
}
