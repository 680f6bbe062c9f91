/*
 * Handles "share" hybrid URLs. It decodes the "param" JSON into a Share and passes it to the
 * injected ShareAction, along with a ShareSuccessCallback that carries the page's "callback" name.
 * The client is exposed statically so that callback can reach the web view.
 */
package com.baidu.lbs.bus.lib.common.hybrid.impl;

import android.net.Uri;
import android.text.TextUtils;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Share;
import com.baidu.lbs.bus.lib.common.hybrid.HybridWebViewClient;
import com.baidu.lbs.bus.lib.common.hybrid.UrlHandler;
import com.baidu.lbs.bus.lib.common.utils.LogUtils;
import com.baidu.lbs.bus.lib.common.utils.Utils;

import unnamed.ShareSuccessCallback;

/**
 * 分享内容给朋友
 */
public class ShareUrlHandler implements UrlHandler {
    /**
     * When this is null, share requests are still reported as handled but are ignored.
     */
    private ShareAction action;
    private HybridWebViewClient client;

    private static final String logTag = ShareUrlHandler.class.getSimpleName();

    // 供分享结果回调访问WebView客户端
    public static HybridWebViewClient getClient(ShareUrlHandler handler) {
        return handler.client;
    }

    public ShareUrlHandler(HybridWebViewClient client, ShareAction action) {
        this.action = action;
        this.client = client;
    }

    @Override
    public String getHandledUrlHost() {
        return "share";
    }

    @Override
    public boolean handleUrl(Uri url) {
        String param = url.getQueryParameter("param");
        String cb = url.getQueryParameter("callback");

        if (TextUtils.isEmpty(param)) {
            LogUtils.e(logTag, "empty share param");
        } else if (action != null) {
            LogUtils.d(logTag, "param " + param);
            // A new callback is created for each request so it binds that request's callback name,
            // which may be null.
            ActionCallback callback = new ShareSuccessCallback(this,cb);
            // If decoding yields null, ShareActionImpl stores the callback but shares nothing.
            action.onShare(Utils.gsonNotNullInstance(param, Share.class), callback);
        }
        return true;
    }

    /**
     * 分享相关回调接口
     */
    public interface ActionCallback {
        public void onSuccess();
        public void onFailure();
    }

    /**
     * 分享的具体操作
     */
    public interface ShareAction {
        public void onShare(Share s,ActionCallback callback);
    }

}
