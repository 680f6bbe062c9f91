/* Stand-in for the feedback SDK's permission check against the context given to UfoSDK.init. */
package com.baidu.ufosdk.util;

import android.content.pm.PackageManager;

import com.baidu.ufosdk.UfoSDK;

public class PermissionUtil {
    public static boolean hasPermission(String permission) {
        return UfoSDK.context != null
                && UfoSDK.context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
