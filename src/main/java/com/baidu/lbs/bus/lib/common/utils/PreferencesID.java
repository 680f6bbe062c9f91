/*
 * Holds the key strings for values stored through Preferences, so every caller uses the same
 * spelling.
 */
package com.baidu.lbs.bus.lib.common.utils;

/**
 * Keys of the values kept through Preferences.
 */
public class PreferencesID {
    public static final String API_TYPE = "API_TYPE";
    /**
     * Each string is the key actually stored on disk, so changing the text loses values saved
     * under the old one.
     */
    public static final String STOKEN = "STOKEN";
    public static final String AUTH_SUCCESS_CLICK = "AUTH_SUCCESS_CLICK";
    public static final String SHOW_TICKET_OUT_SHARE_DIALOG_UIDS = "SHOW_TICKET_OUT_SHARE_DIALOG_UIDS";
}
