// Stand-in for the LBS payment SDK (billing: plain). There is no cashier, so every payment answers
// UNPAID: "cancelled" (2), on the main thread. Only a test may set the next answer, once, through
// setNextResultForTest; app code never calls it.
package com.baidu.android.lbspay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class BaiduLBSPay {
    public static final int PAY_CANCEL = 2;

    private static final BaiduLBSPay INSTANCE = new BaiduLBSPay();
    private static Integer nextStatus;
    private static String nextMessage;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public static BaiduLBSPay getInstance() {
        return INSTANCE;
    }

    public static synchronized void setNextResultForTest(int statusCode, String message) {
        nextStatus = statusCode;
        nextMessage = message;
    }

    public void doPolymerPay(Context context, final LBSPayBack callback, Map<String, String> params) {
        final int status;
        final String message;
        synchronized (BaiduLBSPay.class) {
            status = nextStatus != null ? nextStatus : PAY_CANCEL;
            message = nextStatus != null ? nextMessage : "支付取消";
            nextStatus = null;
            nextMessage = null;
        }
        if (callback == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onPayResult(status, message);
            }
        });
    }
}
