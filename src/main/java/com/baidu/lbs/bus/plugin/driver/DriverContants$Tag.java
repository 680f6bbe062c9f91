/*
 * Holds one string tag whose value matches its field name.
 */
package com.baidu.lbs.bus.plugin.driver;

public final class DriverContants$Tag {
    public static final String AUTH_FRAGMENT_IMAGE_TAG = "AUTH_FRAGMENT_IMAGE_TAG";
}
