// Stand-in for the LBS payment SDK (billing: plain). There is no cashier, so every payment answers
// UNPAID: "cancelled" (2), on the main thread.
package com.baidu.android.lbspay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class BaiduLBSPay {
    public static final int PAY_CANCEL = 2;

    private static final BaiduLBSPay INSTANCE = new BaiduLBSPay();

    private final Handler handler = new Handler(Looper.getMainLooper());

    public static BaiduLBSPay getInstance() {
        return INSTANCE;
    }

    public void doPolymerPay(Context context, final LBSPayBack callback, Map<String, String> params) {
        if (callback == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onPayResult(PAY_CANCEL, "支付取消");
            }
        });
    }
}
