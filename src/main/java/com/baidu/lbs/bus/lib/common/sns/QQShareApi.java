/*
 * Builds share requests from a Share object and hands them to the Tencent SDK, sending them either
 * to Qzone or to a QQ chat. Both methods fill a Bundle with the same keys: request type, title,
 * target URL, summary, image and the app name from resources. They differ only in the image: Qzone
 * takes it as a one-element string list, while QQ takes a single string. Both use one lazily
 * created Tencent instance and report the outcome through the caller's IUiListener.
 */
package com.baidu.lbs.bus.lib.common.sns;

import android.app.Activity;
import android.os.Bundle;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Share;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import java.util.ArrayList;

/**
 * QQ分享API
 */
public class QQShareApi {

    static Tencent tencent;

    /**
     * Creates the client on first use and reuses it afterwards, binding it to the application
     * context rather than to an activity so it can outlive any single screen.
     */
    private static Tencent getTencent() {
        if (tencent == null) {
            tencent = Tencent
                    .createInstance("YOUR_QQ_APP_ID", BusAppContext.getAppContext());
        }
        return tencent;
    }

    public static void shareToQzone(final Activity activity,
            final Share userShare, final IUiListener listener) {
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", userShare.getTitle());
        params.putString("targetUrl",
                userShare.getUrl());
        params.putString("summary",
                userShare.getContent());
        // The Qzone request expects a list of image URLs, so the single logo is wrapped in a
        // one-element list.
        ArrayList<String> imageUrl = new ArrayList<>(1);
        imageUrl.add(userShare.getLogo());
        params.putStringArrayList("imageUrl", imageUrl);
        params.putString("appName",
                BusAppContext.getAppContext().getString(R.string.app_name));
        getTencent().shareToQzone(activity, params, listener);
    }

    public static void shareToQQ(final Activity activity,
            final Share userShare, final IUiListener listener) {
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", userShare.getTitle());
        params.putString("targetUrl", userShare.getUrl());
        params.putString("summary", userShare.getContent());
        params.putString("imageUrl", userShare.getLogo());
        params.putString("appName",
                BusAppContext.getAppContext().getString(R.string.app_name));
        getTencent().shareToQQ(activity, params, listener);
    }
}
