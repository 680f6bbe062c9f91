/* Stand-in for the feedback SDK's bridge of the FAQ page (window.ufo): a question's "still unsolved" link opens the feedback form for it. */
package com.baidu.ufosdk.ui;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.baidu.ufosdk.UfoConfig;

public class UfoJavaScriptInterface {
    private final Activity activity;

    public UfoJavaScriptInterface(Activity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void feedback(String faqId) {
        Intent intent = new Intent(activity, FeedbackViewPagerActivity.class);
        intent.putExtra("faq_id", faqId);
        intent.putExtra("currentview", 1);
        intent.putExtra("feedback_channel", UfoConfig.channel);
        intent.putExtra("extra", UfoConfig.extra);
        activity.startActivity(intent);
    }
}
