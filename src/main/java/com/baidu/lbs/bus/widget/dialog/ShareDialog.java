/*
 * Bottom share sheet that lists five share targets in a grid. On creation it fetches share content
 * from the coupon API and registers for the WeChat share-finish event, which dismiss unregisters.
 * shareTo builds a Share from the fetched content and sends it to QQ, WeChat or the SMS app
 * depending on the type. It then posts a delayed task. Static methods that take the dialog as a
 * parameter expose its private state and operations.
 */
package com.baidu.lbs.bus.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.widget.GridView;

import com.baidu.lbs.bus.ActivityManager;
import com.baidu.lbs.bus.R;
import com.baidu.lbs.bus.cloudapi.CouponApi;
import com.baidu.lbs.bus.cloudapi.data.Share;
import com.baidu.lbs.bus.cloudapi.result.ShareContentResult;
import com.baidu.lbs.bus.observer.Event;
import com.baidu.lbs.bus.observer.EventNotification;
import com.baidu.lbs.bus.observer.OnEventListener;
import com.baidu.lbs.bus.request.BusClient;
import com.baidu.lbs.bus.sns.QQShareApi;
import com.baidu.lbs.bus.utils.DisplayUtils;
import com.baidu.lbs.bus.utils.StringUtils;
import com.baidu.lbs.bus.wxapi.WxApiInstance;
import com.tencent.mm.sdk.modelbase.BaseResp;

import unnamed.ShareItemClickListener;
import unnamed.ShareContentCallback;
import unnamed.QQShareListener;
import unnamed.ShareDismissTask;
import unnamed.GrantCouponCallback;
import unnamed.ShareGridAdapter;

/**
 * 分享对话框
 */
public class ShareDialog extends BusBaseDialog implements OnEventListener {

    /**
     * These three arrays are parallel, so index i gives the label, icon and share type of one grid
     * entry. For example, index 1 is 朋友圈 with type 0. Keep their lengths and order in step when
     * adding an entry.
     */
    private static final String[] shareLabels = new String[] {"微信好友", "朋友圈", "短信", "QQ好友", "QQ空间"};
    private static final int[] shareIcons = new int[] {R.drawable.wx_friend, R.drawable.wx_timeline, R.drawable.sms,
            R.drawable.qq_friend, R.drawable.qq_zone};
    private static final int[] shareTypes = new int[] {1, 0, 3, 4, 5};
    /**
     * Written only through setShareData. shareTo dereferences it, so it must be set before any
     * share starts.
     */
    private ShareContentResult.Data shareData;

    public ShareDialog(Context context) {
        super(context, R.layout.dialog_share, DisplayUtils.getScreenWidth(), LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

        getWindow().setWindowAnimations(R.style.dialog_window_anim);

        GridView girdView = (GridView) findViewById(R.id.act_menu_grid);
        girdView.setAdapter(new ShareGridAdapter(this, context));
        girdView.setOnItemClickListener(new ShareItemClickListener(this));

        // Prefetches the share content without a loading dialog. The 0 is simply passed through to
        // the callback as the share type.
        loadShareContent(false, 0);

        // Paired with the unregister in dismiss.
        EventNotification.getInstance().register(Event.WEIXIN_SHARE_FINISH, this);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        EventNotification.getInstance().unregister(this);
    }

    @Override
    public void onEvent(Event event, Object... objects) {
        if (Event.WEIXIN_SHARE_FINISH.equals(event)) {
            // The poster must pass the WeChat BaseResp as the first argument. Only ERR_OK
            // dismisses the sheet, so a cancelled or failed share leaves it open.
            BaseResp resp = (BaseResp) objects[0];
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                dismiss();
            }
        }
    }

    private void loadShareContent(boolean showLoading, final int shareType) {
        BusClient<ShareContentResult> getShareReq = CouponApi.getShareContent();
        Activity activity = ActivityManager.instance().getCurrentActivity();
        // A loading dialog is shown only when requested and when a current activity exists.
        // Otherwise the request runs silently.
        if (showLoading && activity != null) {
            getShareReq.enableLoadingDialog(activity);
        }
        getShareReq.get(new ShareContentCallback(this, showLoading, shareType));
    }

    /**
     * @param shareType 1 = 微信好友, 0 = 朋友圈, 3 = 短信, 4 = QQ好友, 5 = QQ空间
     */
    public static void shareTo(ShareDialog dialog, int shareType) {
        // An empty share URL from the content is replaced by a fixed default page, both here and
        // in the SMS text.
        String shareurl = dialog.shareData.getContent().getShareurl();
        Share share = new Share(shareType, dialog.shareData.getContent().getTitle(),
                dialog.shareData.getContent().getBody(),
                StringUtils.isEmpty(shareurl) ? "http://share.example/webapp/bus/index.html" : shareurl,
                dialog.shareData.getContent().getImageUrl());
        // QQ and Qzone need a current activity. If there is none, nothing is sent, but the delayed
        // task below is still posted.
        if (shareType == 4 || shareType == 5) {
            Activity activity = ActivityManager.instance().getCurrentActivity();
            if (activity != null) {
                QQShareListener listener = new QQShareListener(dialog);
                if (shareType == 4) {
                    QQShareApi.shareToQQ(activity, share, listener);
                } else {
                    QQShareApi.shareToQzone(activity, share, listener);
                }
            }
        } else if (shareType == 1) {
            // The flag picks the WeChat target: false for friends (type 1), true for timeline
            // (type 0).
            WxApiInstance.shareLink(false, share);
        } else if (shareType == 0) {
            WxApiInstance.shareLink(true, share);
        } else if (shareType == 2) {

        } else if (shareType == 3) {
            // A "smsto:" URI with no number opens a compose screen. The body is the text and the
            // URL joined with no separator.
            Uri uri = Uri.parse("smsto:");
            Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
            intent.putExtra("sms_body", dialog.shareData.getContent().getBody()
                    + (StringUtils.isEmpty(shareurl) ? "http://share.example/webapp/bus/index.html" : shareurl));

            try {
                // 可能会弹出选择短信app提示框
                // 无短信app的情况下会抛出异常
                dialog.getContext().startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // new Handler() binds to the calling thread's looper, so shareTo must run on a looper
        // thread. The task fires 2000 ms later on every path, including types that send nothing.
        new Handler().postDelayed(new ShareDismissTask(dialog), 2000);
    }

    /**
     * @return the shareData
     */
    public static ShareContentResult.Data getShareData(ShareDialog dialog) {
        return dialog.shareData;
    }

    /**
     * @param shareData the shareData to set
     */
    public static ShareContentResult.Data setShareData(ShareDialog dialog, ShareContentResult.Data shareData) {
        dialog.shareData = shareData;
        return dialog.shareData;
    }

    /**
     * @return the shareTypes
     */
    public static int[] getShareTypes() {
        // These getters return the arrays themselves, so any write by a caller changes the shared
        // static data.
        return shareTypes;
    }

    /**
     * @return the shareLabels
     */
    public static String[] getShareLabels() {
        return shareLabels;
    }

    /**
     * @return the shareIcons
     */
    public static int[] getShareIcons() {
        return shareIcons;
    }

    public static void grantCoupon(ShareDialog dialog) {
        // Starts the grant-coupon request. The result goes to a callback bound to this dialog.
        CouponApi.grantCoupon().get(new GrantCouponCallback(dialog));
    }

    /**
     * Reloads the share content with a loading dialog, then continues with the given share type.
     */
    public static void loadShareContentWithLoading(ShareDialog dialog, int shareType) {
        dialog.loadShareContent(true, shareType);
    }

}
