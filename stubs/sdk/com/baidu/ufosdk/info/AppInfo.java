/* Stand-in for the feedback SDK's app info: the host app's version name. */
package com.baidu.ufosdk.info;

import android.content.pm.PackageManager;

import com.baidu.ufosdk.UfoSDK;

public class AppInfo {
    public static String getVersionName() {
        try {
            String name = UfoSDK.context.getPackageManager()
                    .getPackageInfo(UfoSDK.context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        } catch (RuntimeException e) {
            return "";
        }
    }
}
