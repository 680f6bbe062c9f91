/*
 * Performs a share based on Share.getType(). The two WeChat types register for WEIXIN_SHARE_FINISH
 * and share through WxApiInstance, with true selecting the timeline. SMS opens a compose screen
 * containing the content, and Qzone and QQ go through QQShareApi with a listener built around this
 * object. The callback passed to onShare is stored so the WeChat event, or the QQ listener via
 * getCallback, can report success or failure. Any other type shows a toast instead.
 */
package com.baidu.lbs.bus.lib.common.hybrid.impl;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.baidu.lbs.bus.lib.common.WxApiInstance;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Share;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.observer.OnEventListener;
import com.baidu.lbs.bus.lib.common.sns.QQShareApi;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.tauth.IUiListener;

import unnamed.ShareUiListener;

/**
 * 分享的具体操作实现
 */
public class ShareActionImpl implements ShareUrlHandler.ShareAction,OnEventListener {
    private Activity activity;
    private ShareUrlHandler.ActionCallback callback;
    /**
     * This listener is created once per instance and reused for both QQ and Qzone shares.
     */
    private IUiListener qqListener = new ShareUiListener(this);

    // 供QQ分享回调访问当前回调
    public static ShareUrlHandler.ActionCallback getCallback(ShareActionImpl impl) {
        return impl.callback;
    }

    public ShareActionImpl(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(Event e, Object... args) {
        if (Event.WEIXIN_SHARE_FINISH.equals(e)) {

            // The first event argument is treated as the WeChat BaseResp. ERR_OK means success,
            // and any other errCode means failure.
            BaseResp resp = (BaseResp) args[0];
            if (callback != null) {
                if(resp.errCode == BaseResp.ErrCode.ERR_OK){
                    callback.onSuccess();
                }else{
                    callback.onFailure();
                }
            }
            // The listener unregisters after the first finish event, so each WeChat share reports
            // once. Every new WeChat share registers it again.
            EventNotification.getInstance().unregister(this);
        }
    }

    @Override
    public void onShare(Share share,ShareUrlHandler.ActionCallback callback) {
        // The callback is stored before the null check, so even a null share replaces the previous
        // callback.
        this.callback = callback;
        if (share != null) {
            // 微信分享
            if(share.getType() == Share.TYPE_WEIXIN_TIMELINE){
                EventNotification.getInstance().register(Event.WEIXIN_SHARE_FINISH, this);
                WxApiInstance.shareLink(true,share);
            }else if(share.getType() == Share.TYPE_WEIXIN_FRIEND){
                EventNotification.getInstance().register(Event.WEIXIN_SHARE_FINISH, this);
                WxApiInstance.shareLink(false,share);
            }else if (share.getType() == Share.TYPE_SMS) {
                // "smsto:" with no number opens a compose screen that has no recipient filled in.
                Uri smsToUri = Uri.parse("smsto:");
                Intent intent = new Intent(android.content.Intent.ACTION_SENDTO,
                        smsToUri);
                intent.putExtra("sms_body", share.getContent());
                // If the SMS screen cannot start, the error is printed and the stored callback is
                // not invoked.
                try {
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else if(share.getType() == Share.TYPE_QZONE){
                QQShareApi.shareToQzone(activity,share, qqListener);
            }else if(share.getType() == Share.TYPE_QQ){
                QQShareApi.shareToQQ(activity,share, qqListener);
            }else{
                PromptUtils.showToast("抱歉，分享方式超出了我的能力范围");
            }
        }

    }

}
