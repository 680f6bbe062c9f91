/*
 * Requests runtime permissions through a support Fragment and reports the outcome through
 * OnPermissionResult. requestPermissions asks the system only for permissions that are declared in
 * the manifest and not yet granted. If none qualify, it checks each permission itself and sends
 * the results straight into onRequestPermissionsResult. That method sorts results into granted and
 * denied arrays and picks the matching callback. The fragment's result must be forwarded to
 * onRequestPermissionsResult for system-prompted requests to complete.
 */
package com.baidu.lbs.bus.lib.common.permission;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.content.PermissionChecker;

import com.baidu.lbs.bus.lib.common.BusAppContext;

import java.util.ArrayList;
import java.util.List;

public class PermissionHelper {

    private Context context;
    private Fragment fragment;
    private OnPermissionResult callback;

    public PermissionHelper(Fragment fragment, OnPermissionResult callback) {
        // The context is taken from the fragment's activity at construction, so the fragment
        // should already be attached.
        this.context = fragment.getActivity();
        this.fragment = fragment;
        this.callback = callback;
    }

    /**
     * An empty result (for example, a cancelled request) is never treated as full grant. It falls
     * through and, with no granted entries, reaches onPermissionDenied. The arrays passed to
     * callbacks are null rather than empty when a side has no entries.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (grantResults.length > 0 && allGranted(grantResults)) {
            callback.onPermissionGranted(requestCode, permissions);
        } else {
            List<String> grantedPermissionList = new ArrayList<>();
            List<String> deniedPermissionList = new ArrayList<>();
            splitPermissionsByResult(permissions, grantResults, grantedPermissionList, deniedPermissionList);
            String[] grantedArray = toArray(grantedPermissionList);
            String[] deniedArray = toArray(deniedPermissionList);
            // toArray returns null for an empty list, hence the null check. Any result with no
            // grants, including mismatched or empty inputs, ends up as a denial.
            if (grantedArray == null || grantedArray.length == 0) {
                callback.onPermissionDenied(requestCode, deniedArray);
            } else {
                callback.onPermissionPartiallyGranted(requestCode, grantedArray, deniedArray);
            }
        }
    }

    private boolean allGranted(int[] grantResults) {
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void splitPermissionsByResult(String[] permissions, int[] grantResults, List<String> grantedList, List<String> deniedList) {
        // Leaves both lists empty when inputs are null, empty or unequal in length, rather than
        // pairing entries wrongly.
        if (permissions == null || permissions.length == 0 || grantResults == null || grantResults.length == 0 ||
            permissions.length != grantResults.length) {
            return;
        }
        int len = grantResults.length;
        for (int i = 0; i < len; ++i) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                grantedList.add(permissions[i]);
            } else {
                deniedList.add(permissions[i]);
            }
        }
    }

    public void requestPermissions(int requestCode, String[] permissions) {

        List<String> permissionList = new ArrayList<>();
        for (String permission : permissions) {
            // Undeclared permissions are skipped, so they are never requested. Later checks report
            // them as denied.
            if (isPermissionDeclared(permission) &&
                PermissionChecker.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(permission);
            }
        }
        if (permissionList.size() > 0) {
            // The outcome then arrives through the fragment's permission result, which must be
            // forwarded to onRequestPermissionsResult.
            fragment.requestPermissions(toArray(permissionList), requestCode);
        } else {
            // Nothing needed prompting, so real statuses are gathered and dispatched
            // synchronously. If every permission is granted, onPermissionGranted runs before this
            // method returns.
            int[] grantResults = new int[permissions.length];
            for (int i = 0; i < permissions.length; ++i) {
                grantResults[i] = PermissionChecker.checkSelfPermission(context, permissions[i]);
            }
            onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private static String[] toArray(List<String> list) {
        if (list == null || list.size() == 0) {
            return null;
        }
        String[] result = new String[list.size()];
        for (int i = 0; i < list.size(); ++i) {
            result[i] = list.get(i);
        }
        return result;
    }

    /**
     * Reads the app's requested-permission list on each call. Any lookup failure is logged and
     * reported as not declared.
     */
    private static boolean isPermissionDeclared(String permission) {
        try {
            PackageInfo packageInfo = BusAppContext.getAppContext().getPackageManager()
                    .getPackageInfo(BusAppContext.getAppPackageName(), PackageManager.GET_PERMISSIONS);
            String[] permissions = packageInfo.requestedPermissions;
            if (packageInfo.requestedPermissions != null) {
                for (String p : permissions) {
                    if (p.equals(permission))
                        return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Uses the application context, so it can be called without an instance or fragment.
     */
    public static boolean hasPermission(String permission) {
        return PermissionChecker.checkSelfPermission(BusAppContext.getAppContext(), permission) ==
                PackageManager.PERMISSION_GRANTED ? true : false;
    }
}
