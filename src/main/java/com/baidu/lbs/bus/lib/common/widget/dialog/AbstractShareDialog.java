/*
 * Shows a bottom-anchored grid of share targets and sends a Share object to the chosen channel:
 * QQShareApi for the QQ and QQ zone types, WxApiInstance in friend or timeline mode, or an SMS
 * compose intent. Content comes from getShareContentSync during construction or, when that returns
 * null, from getShareContentAsync, whose result arrives through the GetShareContentCallback
 * methods and is kept in the share field. The grid adapter, the click and QQ listeners, the
 * delayed dismiss runnable and the coupon callback are each built on this dialog and reach its
 * private state through the static methods at the end. The dialog registers for
 * WEIXIN_SHARE_FINISH when built and unregisters in dismiss.
 */
package com.baidu.lbs.bus.lib.common.widget.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.widget.GridView;

import com.baidu.lbs.bus.lib.common.ActivityManager;
import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.WxApiInstance;
import com.baidu.lbs.bus.lib.common.cloudapi.CouponApi;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Share;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.observer.OnEventListener;
import com.baidu.lbs.bus.lib.common.sns.QQShareApi;
import com.baidu.lbs.bus.lib.common.utils.DisplayUtils;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.tencent.mm.sdk.modelbase.BaseResp;

import unnamed.CouponGrantCallback;
import unnamed.DismissAfterShareRunnable;
import unnamed.QQShareListener;
import unnamed.ShareItemClickListener;
import unnamed.ShareTypeAdapter;

public abstract class AbstractShareDialog extends BusBaseDialog implements OnEventListener, GetShareContentCallback {

    /**
     * Host activity; onEvent checks that it is not finishing before closing the dialog.
     */
    private Activity activity;

    /**
     * Current content: null until the sync source or an async success supplies it, and overwritten
     * by each later onRequestSuccess.
     */
    private Share share;

    /**
     * When true, each shareContent call posts a delayed DismissAfterShareRunnable.
     */
    private boolean dismissAfterShare;

    /**
     * This array and the next two each hold five entries and are handed out only through
     * getShareNames, getShareIcons and getShareTypes.
     */
    private static final String[] shareNames = new String[] {
            "微信好友",
            "朋友圈",
            "短信",
            "QQ好友",
            "QQ空间"
    };

    private static final int[] shareIcons = new int[] {
            R.drawable.ic_weixin,
            R.drawable.ic_wx_group,
            R.drawable.ic_sms,
            R.drawable.ic_qq,
            R.drawable.ic_qzone
    };

    private static final int[] shareTypes = new int[] {
            1,
            0,
            3,
            4,
            5
    };

    /**
     * The constructor calls this with type 0 and shareImmediately false when the sync source gives
     * null, so that result is only stored and its logo loaded.
     */
    public abstract void getShareContentAsync(int shareType, boolean shareImmediately, GetShareContentCallback callback);

    /**
     * A null return makes the constructor fall back to getShareContentAsync.
     */
    public abstract Share getShareContentSync();

    public AbstractShareDialog(Activity activity, boolean dismissAfterShare) {
        // Full screen width, content height, anchored to the bottom; the base class applies the
        // dimmed dialog style.
        super(activity, R.layout.bus_dialog_share, DisplayUtils.getScreenWidth(), LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        this.activity = activity;
        this.dismissAfterShare = dismissAfterShare;
        // Replaces the animation that the base constructor set.
        getWindow().setWindowAnimations(R.style.ShareDialogAnim);
        GridView gvShareType = (GridView) findViewById(R.id.gv_share_type);
        gvShareType.setAdapter(new ShareTypeAdapter(this, activity));
        gvShareType.setOnItemClickListener(new ShareItemClickListener(this));
        // Both abstract methods run here, before any subclass constructor body executes, so
        // implementations must not rely on subclass fields being set.
        share = getShareContentSync();
        if (share == null) {
            getShareContentAsync(0, false, this);
        }
        // Stays registered until dismiss unregisters it.
        EventNotification.getInstance().register(Event.WEIXIN_SHARE_FINISH, this);
    }

    @Override
    public void onRequestSuccess(Share shareInfo, boolean immediate) {
        this.share = shareInfo;
        // true sends the content right away; false only stores it and starts loading its logo with
        // no listener.
        if (immediate) {
            shareContent(shareInfo);
        } else {
            //异步加载图片
            ImageLoader.getInstance().loadImage(shareInfo.getLogo(), null);
        }
    }

    @Override
    public void onRequestFail(boolean immediate) {
        // A failed background fetch is silent; only an immediate request shows the retry toast.
        if (immediate) {
            PromptUtils.showToast("获取分享内容失败，请重试");
        }
    }

    @Override
    public void onEvent(Event event, Object... data) {
        if (Event.WEIXIN_SHARE_FINISH.equals(event)) {
            // data[0] is cast to BaseResp unchecked, so the event must carry that response first;
            // only ERR_OK closes the dialog, and cancelled or failed shares leave it open.
            if (((BaseResp) data[0]).errCode == BaseResp.ErrCode.ERR_OK) {
                if (activity != null && !activity.isFinishing()) {
                    dismiss();
                }
            }
        }
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after the guarded dismiss, so it happens even if dismissing throws; from then on
        // this dialog gets no share-finish events.
        EventNotification.getInstance().unregister(this);
    }

    private void shareContent(Share share) {
        // A null share throws here; a type matching no branch sends nothing but still schedules
        // the dismiss below.
        int shareType = share.getType();
        if (shareType == Share.TYPE_QQ || shareType == Share.TYPE_QZONE) {
            Activity mainActivity = ActivityManager.instance().getCurrentActivity();
            // With no current activity the QQ share is skipped silently.
            if (mainActivity != null) {
                QQShareListener iUiListener = new QQShareListener(this);
                if (shareType == Share.TYPE_QQ) {
                    QQShareApi.shareToQQ(mainActivity, share, iUiListener);
                } else {
                    QQShareApi.shareToQzone(mainActivity, share, iUiListener);
                }
            }
        } else if (shareType == Share.TYPE_WEIXIN_FRIEND) {
            // The boolean selects timeline mode: false for the friend type, true for the timeline
            // type.
            WxApiInstance.shareLink(false, share);
        } else if (shareType == Share.TYPE_WEIXIN_TIMELINE) {
            WxApiInstance.shareLink(true, share);
        }  else if (shareType == Share.TYPE_SMS) {
            // The smsto: URI without a number opens an SMS composer; the body is the content
            // followed by the share URL, or a fixed fallback URL when that is empty.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
            intent.putExtra("sms_body", share.getContent() + (StringUtils.isEmpty(share.getUrl()) ? "http://bus.example/webapp/bus/index.html" : share.getUrl()));
            // Launch failures, such as no app handling the intent, are printed and ignored.
            try {
                getContext().startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (dismissAfterShare) {
            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one; the runnable fires 2000 ms later.
            new Handler().postDelayed(new DismissAfterShareRunnable(this), 2000);
        }
    }

    /**
     * 获取红包
     */
    private void grantCoupon() {
        // The reply goes to a CouponGrantCallback holding this dialog; outside code reaches this
        // only via requestCoupon.
        CouponApi.grantCoupon().get(new CouponGrantCallback(this));
    }

    // Accessors used by the dialog's listeners and callbacks
    public static Share getShare(AbstractShareDialog dialog) {
        // Null while an async fetch is pending or after it failed.
        return dialog.share;
    }

    public static void startShare(AbstractShareDialog dialog, Share share) {
        // Skips any fetch and sends the given share directly, so it must not be null.
        dialog.shareContent(share);
    }

    public static void requestCoupon(AbstractShareDialog dialog) {
        dialog.grantCoupon();
    }

    public static int[] getShareIcons() {
        return shareIcons;
    }

    public static String[] getShareNames() {
        return shareNames;
    }

    public static int[] getShareTypes() {
        return shareTypes;
    }

}
