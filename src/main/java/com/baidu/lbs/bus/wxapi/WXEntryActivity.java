/*
 * Receives WeChat SDK callbacks after a share. On creation and on each new intent, the intent goes
 * to the shared IWXAPI with this activity as the handler, and the SDK then calls onReq or onResp.
 * Each response is broadcast as a WEIXIN_SHARE_FINISH event and shows a toast on cancel or
 * failure, and then the activity closes.
 */
package com.baidu.lbs.bus.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.baidu.lbs.bus.lib.common.WxApiInstance;
import com.baidu.lbs.bus.lib.common.base.SwipeBackActivity;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

/**
 * 微信分享回调
 */
public class WXEntryActivity extends SwipeBackActivity implements
        IWXAPIEventHandler {
    // IWXAPI 是第三方app和微信通信的openapi接口
    private IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WxApiInstance.getInstance();
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so getIntent returns the newest one rather than the
        // launching intent.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    /**
     * 接收到微信终端发送过来的请求
     */
    @Override
    public void onReq(BaseReq req) {
        // Every request type falls to the default branch, so requests are ignored.
        switch (req.getType()) {
            default:
                break;
        }
    }

    /**
     * 第三方应用发送消息后，微信发送回来时触发的接口
     */
    @Override
    public void onResp(BaseResp resp) {
    	
		// Sent before the error checks, so observers get every response, including cancels and
		// failures.
		EventNotification.getInstance().notify(Event.WEIXIN_SHARE_FINISH, resp);
		
        if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            PromptUtils.showToast("分享取消");
        } else if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
            PromptUtils.showToast("分享失败");
        }
        // Closes on every outcome; success closes silently with no toast.
        finish();
    }
}
