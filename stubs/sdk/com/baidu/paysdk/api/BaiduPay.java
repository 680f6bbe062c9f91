package com.baidu.paysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.android.pay.BindBack;
import com.baidu.android.pay.InitCallBack;
import com.baidu.android.pay.PayCallBack;
import com.baidu.paysdk.PayCallBackManager;

import java.util.Map;

// Stand-in for the wallet SDK's payment entry. There is no wallet payment service: every payment
// answers unpaid (PAY_FAILED) and every card binding answers failed.
public final class BaiduPay {
    public interface IBindCardCallback {
        void onChangeSucceed();

        void onChangeFailed(String msg);
    }

    private static final BaiduPay sInstance = new BaiduPay();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static BaiduPay getInstance() {
        return sInstance;
    }

    public void init(Context context, Map initInfo, InitCallBack callBack) {
    }

    public void doPay(Context context, String orderInfo, PayCallBack callBack, Map extInfo) {
        PayCallBackManager.setPayCallBack(callBack);
        main.post(new Runnable() {
            public void run() {
                PayCallBackManager.callBackClientFailed();
            }
        });
    }

    public void doRemotePay(Context context, String orderInfo, PayCallBack callBack, Map extInfo) {
        doPay(context, orderInfo, callBack, extInfo);
    }

    public void doBindCard(Context context, final IBindCardCallback callback) {
        main.post(new Runnable() {
            public void run() {
                if (callback != null) callback.onChangeFailed("");
            }
        });
    }

    public void doBindCardExt(Context context, final BindBack bindBack, Map extInfo) {
        main.post(new Runnable() {
            public void run() {
                if (bindBack != null) bindBack.onBindResult(PayCallBackManager.PAY_FAILED, "");
            }
        });
    }
}
