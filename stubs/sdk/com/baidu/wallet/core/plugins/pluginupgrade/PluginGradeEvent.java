package com.baidu.wallet.core.plugins.pluginupgrade;

import com.baidu.wallet.core.download.DownloadCallback;
import com.baidu.wallet.core.download.DownloadInfo;

// Stand-in for a plugin upgrade progress event.
public class PluginGradeEvent {
    public String pluginKey;
    public String packageName;
    public PluginGradeEventStatusEnum status;
    public boolean isForce;
    public boolean isAuto;
    public boolean isCurrent;
    public boolean canUpgrade;
    public DownloadCallback callback;
    public DownloadInfo downloadInfo;
}
