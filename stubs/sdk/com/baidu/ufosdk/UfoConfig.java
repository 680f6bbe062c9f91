/* Stand-in for the feedback SDK's settings: colours and values the screens read. */
package com.baidu.ufosdk;

import android.graphics.Bitmap;

import java.util.Map;

public class UfoConfig {
    public static int backgroundColor = 0xFFF2F2F2;
    public static int titleTextColor = 0xFFFFFFFF;
    public static int buttonTextColor = 0xFFFFFFFF;
    public static int myFeedbackTextColor = 0xFFFFFFFF;
    public static int feedbackTextColor = 0xFF333333;
    public static int sendButtonTextColor = 0xFF333333;
    public static int hotTabTextColor = 0xFF333333;
    public static int feedbackTabTextColor = 0xFF333333;
    public static int tabBackgroundColor = 0xFFFFFFFF;
    public static int channel = 0;
    public static int feedbackChannel = 0;
    public static String extra = "";
    public static String uid = "";
    public static String baiduCuid = "";
    public static String ipLocation = "";
    public static boolean collectLogcat = false;
    /** feedback icon of the FAQ screen, built once per screen */
    public static Bitmap cachedResource;
    /** values kept for the open feedback screen */
    public static Map<String, String> sessionCache;
}
