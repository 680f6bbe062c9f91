/*
 * Accepts a directory entry only when its name ends in ".apk", so it can be passed to File.list or
 * listFiles to pick out APK files.
 */
package unnamed;

import com.baidu.wallet.core.plugins.pluginupgrade.PluginUpgradeUtils;

import java.io.File;
import java.io.FilenameFilter;

public class ApkFileFilter implements FilenameFilter {
    final PluginUpgradeUtils upgradeUtils;

    public ApkFileFilter(PluginUpgradeUtils instance) {
        this.upgradeUtils = instance;
    }

    @Override
    public boolean accept(File dir, String name) {
        // The match is case-sensitive: "plugin.apk" passes, while "plugin.APK" and
        // "plugin.apk.tmp" are rejected.
        if (name.endsWith(".apk")) {
            return true;
        }
        return false;
    }
}
