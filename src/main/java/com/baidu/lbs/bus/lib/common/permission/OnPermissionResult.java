/*
 * Receives the outcome of a permission request: all granted, partly granted, or none granted,
 * keyed by the request code.
 */
package com.baidu.lbs.bus.lib.common.permission;

public interface OnPermissionResult {

    void onPermissionGranted(int requestCode, String[] permissions);

    void onPermissionPartiallyGranted(int requestCode, String[] grantedPermissions, String[] deniedPermissions);

    void onPermissionDenied(int requestCode, String[] deniedPermissions);

}
