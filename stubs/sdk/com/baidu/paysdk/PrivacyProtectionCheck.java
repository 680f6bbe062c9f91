package com.baidu.paysdk;

import android.content.Context;

import com.baidu.wallet.WalletServiceManager;

// Stand-in for the wallet SDK's privacy check before a service screen. No pay password exists
// without the wallet server, so nothing is checked and the service's screen opens.
public final class PrivacyProtectionCheck {
    private static final PrivacyProtectionCheck sInstance = new PrivacyProtectionCheck();

    public static PrivacyProtectionCheck getInstance() {
        return sInstance;
    }

    public boolean isChecked(Context context) {
        return false;
    }

    public void checkPwdActivity(Context context, long serviceId) {
        WalletServiceManager.open(context, WalletServiceManager.screenOf(serviceId));
    }
}
