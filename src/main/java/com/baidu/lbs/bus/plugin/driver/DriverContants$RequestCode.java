/*
 * Holds distinct integer request codes for camera, gallery, crop and driver authentication
 * results.
 */
package com.baidu.lbs.bus.plugin.driver;

/**
 * 请求状态码
 */
public final class DriverContants$RequestCode {
    public static final int PHOTO_CAMERA = 1;
    public static final int PHOTO_GALLERY = 2;
    public static final int PHOTO_CROP = 3;
    public static final int DRIVER_AUTH = 4;
}
