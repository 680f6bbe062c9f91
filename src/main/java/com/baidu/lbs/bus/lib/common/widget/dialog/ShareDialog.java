/*
 * Shows a bottom-anchored dialog with a grid of share targets and sends the stored share content
 * to the chosen target. The constructor wires the grid to helper adapter and click-listener
 * objects that receive this dialog, starts a silent fetch of the share content, and subscribes to
 * the share-finish event. Fetch callbacks store the result through setShareContent, and
 * shareByType reads it, so a share works only after content has been stored. The static methods
 * let those helper classes reach private members. dismiss drops the event subscription.
 */
package com.baidu.lbs.bus.lib.common.widget.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.GridView;

import com.baidu.lbs.bus.lib.common.ActivityManager;
import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.cloudapi.CouponApi;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Share;
import com.baidu.lbs.bus.lib.common.cloudapi.result.ShareContentResult;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.observer.OnEventListener;
import com.baidu.lbs.bus.lib.common.request.BusClient;
import com.baidu.lbs.bus.lib.common.sns.QQShareApi;
import com.baidu.lbs.bus.lib.common.utils.DisplayUtils;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.wxapi.WxApiInstance;
import com.tencent.mm.sdk.modelbase.BaseResp;

import unnamed.DismissRunnable;
import unnamed.GrantCouponCallback;
import unnamed.QQShareListener;
import unnamed.ShareContentCallback;
import unnamed.ShareTypeAdapter;
import unnamed.ShareTypeClickListener;

public class ShareDialog extends BusBaseDialog implements OnEventListener {

    /**
     * The three arrays are parallel: index i gives the label, icon and type code of grid item i.
     * The getters return these same array instances, so writing into a returned array changes it
     * for every dialog.
     */
    private static final String[] shareTypeNames = {"微信好友", "朋友圈", "短信", "QQ好友", "QQ空间"};
    private static final int[] shareTypeIcons = {R.drawable.ic_weixin, R.drawable.ic_wx_group, R.drawable.ic_sms, R.drawable.ic_qq, R.drawable.ic_qzone};
    // corresponding types of above names
    private static final int[] shareTypeCodes = {1, 0, 3, 4, 5};

    /**
     * Kept only so onEvent can skip dismissal once the activity is finishing.
     */
    private Activity activity;
    /**
     * Null until a callback stores content through setShareContent; shareByType dereferences it
     * without a check.
     */
    private ShareContentResult.Data shareContent;

    public ShareDialog(Activity context) {
        // Full screen width, height wrapping the grid, pinned to the bottom edge.
        super(context, R.layout.bus_dialog_share, DisplayUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        activity = context;
        getWindow().setWindowAnimations(R.style.ShareDialogAnim);
        GridView gv = (GridView) findViewById(R.id.gv_share_type);
        gv.setAdapter(new ShareTypeAdapter(this, context));
        gv.setOnItemClickListener(new ShareTypeClickListener(this));
        // 默认分享内容
        fetchShareContent(false, 0);
        // Registration happens only here, and dismiss undoes it, so a dialog shown again after
        // dismissal no longer reacts to this event.
        EventNotification.getInstance().register(Event.WEIXIN_SHARE_FINISH, this);
    }

    @Override
    public void onEvent(Event event, Object... objects) {
        // 销毁分享弹窗
        if (Event.WEIXIN_SHARE_FINISH.equals(event)) {
            // The first argument must be a BaseResp. Only errCode 0 closes the dialog; any other
            // code leaves it open.
            BaseResp resp = (BaseResp) objects[0];
            if (resp.errCode == 0) {
                // Any exception from dismissing is printed and swallowed rather than thrown back
                // to the event sender.
                if (activity != null && !activity.isFinishing()) {
                    try {
                        dismiss();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Unregistering after super.dismiss means every dismissal, including the delayed one from
        // shareByType, ends the subscription.
        EventNotification.getInstance().unregister(this);
    }

    /**
     * With needShareAfter true, a loading dialog is shown on the current activity when there is
     * one. The callback gets the flag and grid position, so it can share after storing the result.
     * The constructor passes false and 0 to preload quietly.
     */
    private void fetchShareContent(final boolean needShareAfter, final int position) {
        final BusClient<ShareContentResult> request = CouponApi.getShareContent();
        Activity activity = ActivityManager.instance().getCurrentActivity();
        if (needShareAfter && activity != null) {
            request.enableLoadingDialog(activity);
        }
        // Request errors are not shown to the user.
        request.setShowErrMsg(false);
        request.get(new ShareContentCallback(this, needShareAfter, position));
    }

    public static void shareViaDialog(ShareDialog shareDialog, int shareType) {
        shareDialog.shareByType(shareType);
    }

    private void shareByType(int type) {
        // An empty share URL is replaced by a fixed default URL; the SMS branch applies the same
        // fallback.
        final String url = shareContent.getContent().getShareurl();
        Share share = new Share(type, shareContent.getContent().getTitle(), shareContent.getContent().getBody(),
                StringUtils.isEmpty(url) ? "http://m.busapp.example/webapp/bus/index.html" : url, shareContent.getContent().getImageUrl());
        // With no current activity, nothing is sent for codes 4 and 5, but the delayed dismiss
        // below is still scheduled.
        if (type == 4 || type == 5) { // qq shares
            Activity reference = ActivityManager.instance().getCurrentActivity();
            if (reference != null) {
                QQShareListener listener = new QQShareListener(this);
                if (type == 4) {
                    QQShareApi.shareToQQ(reference, share, listener);
                } else {
                    QQShareApi.shareToQzone(reference, share, listener);
                }
            }
        } else if (type == 1) {     // wechat
            WxApiInstance.shareLink(false, share);
        } else if (type == 0) { // wechat moments
            WxApiInstance.shareLink(true, share);
        } else if (type == 2) { // no action for this type
        } else if (type == 3) { // SMS
            Uri smsToUri = Uri.parse("smsto:");
            Intent intent = new Intent(Intent.ACTION_SENDTO, smsToUri);
            // The URL is appended directly to the body text with no separator.
            intent.putExtra("sms_body", shareContent.getContent().getBody() + (StringUtils.isEmpty(url) ? "http://m.busapp.example/webapp/bus/index.html" : url));
            try {
                getContext().startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // 2秒后消失
        new Handler().postDelayed(new DismissRunnable(this), 2000);
    }

    private void grantCoupon() {
        CouponApi.grantCoupon().get(new GrantCouponCallback(this));
    }

    public static void callGrantCoupon(final ShareDialog shareDialog) {
        shareDialog.grantCoupon();
    }

    public static ShareContentResult.Data getShareContent(ShareDialog dialog) {
        return dialog.shareContent;
    }

    /**
     * Returns the value just stored so callers can use it inline.
     */
    public static ShareContentResult.Data setShareContent(ShareDialog dialog, ShareContentResult.Data newData) {
        dialog.shareContent = newData;
        return dialog.shareContent;
    }

    public static String[] getShareTypeNames() {
        return shareTypeNames;
    }

    public static int[] getShareTypeIcons() {
        return shareTypeIcons;
    }

    public static int[] getShareTypeCodes() {
        return shareTypeCodes;
    }

    public static void fetchShareContentFor(ShareDialog dialog, boolean needShareAfter, int position) {
        dialog.fetchShareContent(needShareAfter, position);
    }

}
