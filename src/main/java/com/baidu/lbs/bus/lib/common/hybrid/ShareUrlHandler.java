/*
 * Handles the "share" bridge URL. The JSON param is turned into a Share and passed, with a
 * ShareCallback, to the ShareAction supplied through MyWebViewClient.addShareAction. The
 * ShareCallback is built with this handler and the page's callback name. The static getClient and
 * getTag accessors expose the client and the log tag.
 */
package com.baidu.lbs.bus.lib.common.hybrid;

import android.net.Uri;
import android.text.TextUtils;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Share;
import com.baidu.lbs.bus.lib.common.utils.LogUtils;
import com.baidu.lbs.bus.lib.common.utils.Utils;

import unnamed.ShareCallback;

public class ShareUrlHandler implements UrlHandler {

    private static final String TAG = ShareUrlHandler.class.getSimpleName();

    private ShareAction shareAction;

    private MyWebViewClient client;

    public static MyWebViewClient getClient(ShareUrlHandler handler) {
        return handler.client;
    }

    public static String getTag() {
        return TAG;
    }

    public ShareUrlHandler(MyWebViewClient client, ShareAction shareAction) {
        this.shareAction = shareAction;
        this.client = client;
    }

    @Override
    public String getHandledUrlHost() {
        return "share";
    }

    @Override
    public boolean handleUrl(Uri uri) {
        String param = uri.getQueryParameter("param");
        // Null when the URL has no callback parameter; it is handed to ShareCallback unchecked.
        String callback = uri.getQueryParameter("callback");
        if (TextUtils.isEmpty(param)) {
            LogUtils.e(TAG, "empty share param");
        } else {
            LogUtils.d(TAG, "raw " + param);
            // Without a share action, nothing happens beyond the log line, but the URL is still
            // consumed.
            if (shareAction != null) {
                ShareCallback shareCallback = new ShareCallback(this, callback);
                Share share = Utils.gsonNotNullInstance(param, Share.class);
                // A null conversion result is still passed on; ShareActionImpl ignores a null
                // share.
                shareAction.onShare(share, shareCallback);
            }
        }

        // Returns true in every case, so the share URL never reaches the WebView.
        return true;
    }

}
