package com.baidu.wallet.core.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

// Stand-in for the wallet SDK's runtime permission helper.
public final class PermissionManager {
    private PermissionManager() {
    }

    public static boolean checkCallingPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Asks for the permissions not yet granted; true when all are granted already. */
    public static boolean checkCallingOrSelfPermission(Activity activity, String[] permissions, int requestCode) {
        java.util.List<String> missing = new java.util.ArrayList<String>();
        for (String p : permissions) if (!checkCallingPermission(activity, p)) missing.add(p);
        if (missing.isEmpty()) return true;
        if (Build.VERSION.SDK_INT >= 23) activity.requestPermissions(missing.toArray(new String[0]), requestCode);
        return false;
    }
}
