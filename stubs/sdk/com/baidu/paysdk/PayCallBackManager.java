package com.baidu.paysdk;

import com.baidu.android.pay.PayCallBack;

// Stand-in for the wallet SDK's holder of the caller's pay callback.
public final class PayCallBackManager {
    public static final int PAY_CANCEL = 2;
    public static final int PAY_FAILED = 3;
    private static PayCallBack sCallBack;

    private PayCallBackManager() {
    }

    public static synchronized void setPayCallBack(PayCallBack callBack) {
        sCallBack = callBack;
    }

    private static void answer(int code) {
        PayCallBack cb;
        synchronized (PayCallBackManager.class) {
            cb = sCallBack;
            sCallBack = null;
        }
        if (cb != null) cb.onPayResult(code, "");
    }

    public static void callBackClientCancel() {
        answer(PAY_CANCEL);
    }

    public static void callBackClientFailed() {
        answer(PAY_FAILED);
    }
}
