/*
 * Handles "sharesettings" hybrid URLs. It decodes the "param" JSON into a Share and, when the host
 * is a BusActionBarActivity, adds a share image action to its action bar. The click listener for
 * that action receives this handler and the decoded Share, and reaches the activity through the
 * static accessor.
 */
package com.baidu.lbs.bus.lib.common.hybrid.impl;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.base.ActionBarController;
import com.baidu.lbs.bus.lib.common.base.BusActionBarActivity;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Share;
import com.baidu.lbs.bus.lib.common.hybrid.UrlHandler;
import com.google.gson.Gson;

import unnamed.ShareActionClickListener;

/**
 * 分享按钮，显示在页面上
 */
public class ShareHeaderHandler implements UrlHandler {
    private Activity activity;

    // 供分享按钮点击回调访问Activity
    public static Activity getActivity(ShareHeaderHandler handler) {
        return handler.activity;
    }

    public ShareHeaderHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public String getHandledUrlHost() {
        return "sharesettings";
    }

    @Override
    public boolean handleUrl(Uri url) {
        String param = url.getQueryParameter("param");
        if (!TextUtils.isEmpty(param)) {
            Gson gson = new Gson();
            try {
                final Share s = gson.fromJson(param, Share.class);
                // Hosts of any other activity type ignore the request without any message.
                if(activity instanceof BusActionBarActivity){
                    ActionBarController actionBarController = ((BusActionBarActivity) activity).getActionBarController();
                    // The drawable id also serves as the action's tag, so this lookup finds an
                    // existing button and prevents duplicates. A later call with a different Share
                    // therefore keeps the first button and its original Share.
                    if(actionBarController.findActionByTag(R.drawable.ic_order_details_share)==null){
                        actionBarController.addImageAction(R.drawable.ic_order_details_share, Integer.valueOf(R.drawable.ic_order_details_share))
                                .setOnActionClickListener(new ShareActionClickListener(ShareHeaderHandler.this,s));
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return true;
    }

}
