/*
 * Performs a share according to its type: two WeChat variants, SMS, QQ and Qzone. For WeChat it
 * registers for WEIXIN_SHARE_FINISH, reports the response's error code to the stored callback and
 * then unregisters. QQ and Qzone go through a listener built from this instance.
 */
package com.baidu.lbs.bus.hybrid;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.baidu.lbs.bus.cloudapi.data.Share;
import com.baidu.lbs.bus.observer.Event;
import com.baidu.lbs.bus.observer.EventNotification;
import com.baidu.lbs.bus.observer.OnEventListener;
import com.baidu.lbs.bus.sns.QQShareApi;
import com.baidu.lbs.bus.utils.PromptUtils;
import com.baidu.lbs.bus.wxapi.WxApiInstance;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.tauth.IUiListener;

import unnamed.QQShareListener2;

public class ShareActionImpl implements ShareAction, OnEventListener {

    private Activity activity;
    /**
     * Replaced by each onShare call, so only the callback of the latest share is kept.
     */
    private ActionCallback callback;
    
    private IUiListener qqListener = new QQShareListener2(this);

    /**
     * Returns the callback stored by the most recent onShare; it is null before the first call.
     */
    public static ActionCallback getCallback(ShareActionImpl impl) {
        return impl.callback;
    }

    public ShareActionImpl(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(Event event, Object... args) {
        if (Event.WEIXIN_SHARE_FINISH.equals(event)) {
            BaseResp resp = (BaseResp) args[0];
            if (callback != null) {
                // errCode 0 means success; any other value is reported as failure.
                if (resp.errCode == 0) {
                    callback.onSuccess();
                } else {
                    callback.onFailure();
                }
            }
            // Unregistering inside onEvent works because notify iterates over a copy of the
            // observer set.
            EventNotification.getInstance().unregister(this);
        }
    }

    @Override
    public void onShare(Share share, ActionCallback callback) {
        // Stored even when share is null; in that case nothing is shared and the callback is not
        // called here.
        this.callback = callback;
        if (share != null) {
            if (share.getType() == 0) {
                // EventNotification ignores repeated registration, so sharing twice before a
                // response still leaves one observer.
                EventNotification.getInstance().register(Event.WEIXIN_SHARE_FINISH, this);
                WxApiInstance.shareLink(true, share);
            } else if (share.getType() == 1) {
                EventNotification.getInstance().register(Event.WEIXIN_SHARE_FINISH, this);
                WxApiInstance.shareLink(false, share);
            } else if (share.getType() == 3) {
                Uri uri = Uri.parse("smsto:");
                Intent it = new Intent(Intent.ACTION_SENDTO, uri);
                // The SMS path never calls the callback; it only opens the compose screen with the
                // content as the body.
                it.putExtra("sms_body", share.getContent());
                try {
                    activity.startActivity(it);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (share.getType() == 5) {
                QQShareApi.shareToQzone(activity, share, qqListener);
            } else if (share.getType() == 4) {
                QQShareApi.shareToQQ(activity, share, qqListener);
            } else {
                // Types other than 0, 1, 3, 4 and 5, including 2, only show a toast.
                PromptUtils.showToast("抱歉，分享方式超出了我的能力范围");
            }
        }

    }

}
