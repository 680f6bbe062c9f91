package com.baidu.wallet.base.controllers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.paysdk.api.BaiduPay;

// Stand-in for the wallet SDK's pay password service. There is no wallet account service:
// checking fails and setting a password fails.
public final class PasswordController {
    public static final int ERROR_NO_SERVICE = -8;

    public interface IPwdListener {
        void onSucceed(String passwd);

        void onFail(int errorCode, String errorMsg);
    }

    private static final PasswordController sInstance = new PasswordController();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static PasswordController getPassWordInstance() {
        return sInstance;
    }

    public void checkPwd(Context context, IPwdListener listener) {
        checkPwd(context, "", listener);
    }

    public void checkPwd(Context context, String from, final IPwdListener listener) {
        main.post(new Runnable() {
            public void run() {
                if (listener != null) listener.onFail(ERROR_NO_SERVICE, "");
            }
        });
    }

    public void setPasswdByUser(Context context, final BaiduPay.IBindCardCallback callback) {
        main.post(new Runnable() {
            public void run() {
                if (callback != null) callback.onChangeFailed("");
            }
        });
    }

    public void removeMobilePassWord() {
    }
}
