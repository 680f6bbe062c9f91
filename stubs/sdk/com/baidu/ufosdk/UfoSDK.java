/* Stand-in for the feedback SDK's entry point: keeps the settings the app sets, a client id kept on this machine, and opens the FAQ screen. */
package com.baidu.ufosdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.baidu.ufosdk.ui.FeedbackFaqActivity;
import com.baidu.ufosdk.util.LogUtil;

import java.util.UUID;

public class UfoSDK {
    public static String appid = "";
    public static String clientid = "";
    public static String devid = "";
    public static long lastSendTime = 0;
    /** application context given to init, used by the SDK's helpers */
    public static Context context;

    public static synchronized void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        SharedPreferences prefs = context.getSharedPreferences("UfoSharePreference", Context.MODE_PRIVATE);
        String id = prefs.getString("UfoClientId", "");
        if (id.length() == 0) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("UfoClientId", id).commit();
        }
        clientid = id;
        appid = context.getPackageName();
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        devid = androidId != null ? androidId : id;
        lastSendTime = prefs.getLong("Ufolastsendtime", 0);
    }

    public static Intent getStartFaqIntent(Context ctx) {
        Intent intent = new Intent(ctx, FeedbackFaqActivity.class);
        intent.putExtra("feedback_channel", UfoConfig.channel);
        return intent;
    }

    public static void setTitleTextColor(int color) {
        UfoConfig.titleTextColor = color;
    }

    /** older name of the title colour setting */
    public static void setTextColor(int color) {
        UfoConfig.titleTextColor = color;
    }

    public static void setRightBtnTextColor(int color) {
        UfoConfig.buttonTextColor = color;
        UfoConfig.myFeedbackTextColor = color;
    }

    public static void setLogLevel(int level) {
        LogUtil.level = level;
    }
}
