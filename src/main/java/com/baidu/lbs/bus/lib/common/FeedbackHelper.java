/*
 * Sets up the UfoSDK feedback component and opens its FAQ screen. initFeedback prepares the SDK
 * with white title and right-button text, and go2Faq launches the FAQ intent, doing nothing when
 * the activity is null.
 */
package com.baidu.lbs.bus.lib.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import com.baidu.ufosdk.UfoSDK;

public class FeedbackHelper {
    public static void go2Faq(Activity activity) {
        if (activity != null) {
            // Sets the title color again just before launching the screen.
            UfoSDK.setTitleTextColor(Color.WHITE);
            Intent intent = UfoSDK.getStartFaqIntent(activity);
            intent.putExtra("feedback_channel", 1528);
            activity.startActivity(intent);
        }
    }

    public static void initFeedback(Context context) {
        UfoSDK.init(context);
        UfoSDK.setTitleTextColor(Color.WHITE);
        UfoSDK.setRightBtnTextColor(Color.WHITE);
        UfoSDK.setLogLevel(6);
    }
}
