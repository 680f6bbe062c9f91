/*
 * Holds one static WeChat IWXAPI handle and uses it to share web pages to a chat or the timeline.
 * init must run first, because the other methods read the handle without a null check. shareLink
 * shows a toast if WeChat is missing. Otherwise it loads the share logo asynchronously and hands
 * it to ShareImageLoadingListener along with the target and share data. sendWebpage builds the
 * page message and sends it.
 */
package com.baidu.lbs.bus.lib.common;

import android.content.Context;
import android.graphics.Bitmap;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Share;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.UUID;

import unnamed.ShareImageLoadingListener;

public class WxApiInstance {
    private static IWXAPI api;

    /**
     * Delegates to the two-argument init with a fixed app id string.
     */
    public static void init(Context context) {
        init(context, "YOUR_WECHAT_APP_ID");
    }

    public static void init(Context context, String appId) {
        api = WXAPIFactory.createWXAPI(context, appId, false);
        // Registers the app id with WeChat right after creating the handle, so later requests go
        // out under that id.
        api.registerApp(appId);
    }

    public static IWXAPI getInstance() {
        return api;
    }

    public static boolean isSupportTimeline() {
        // Compares the API level reported by the installed WeChat against a fixed minimum, and
        // treats timeline sharing as supported only at or above it.
        return api.getWXAppSupportAPI() >= 0x21020001;
    }

    public static boolean isInstallWeixin() {
        return api.isWXAppInstalled();
    }

    public static void shareLink(boolean toTimeline, Share share) {
        if(!isInstallWeixin()){
            PromptUtils.showToast("很抱歉，你未安装微信");
        }else {
            ImageLoader.getInstance().loadImage(share.getLogo(), new ShareImageLoadingListener(toTimeline, share));
        }
    }

    public static void shareWebpage(boolean toTimeline, String title, String content, String url, Bitmap image) {
        sendWebpage(toTimeline, title, content, url, image);
    }

    private static void sendWebpage(boolean toTimeline, String title, String content, String url, Bitmap image) {

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage();
        msg.title = title;
        msg.description = content;
        msg.mediaObject = webpage;
        // The thumbnail is optional, and a null image sends the page without one.
        if (image != null)
            msg.setThumbImage(image);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A random UUID gives each request its own transaction id.
        req.transaction = UUID.randomUUID().toString();
        req.message = msg;
        // true targets the timeline scene, and false targets a chat session.
        if (toTimeline) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }
        api.sendReq(req);
    }
}
