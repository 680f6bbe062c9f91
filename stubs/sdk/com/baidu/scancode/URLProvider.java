package com.baidu.scancode;

import android.content.Context;

import com.baidu.wallet.core.DebugConfig;

// Stand-in for the pay-code screen's help page address.
public final class URLProvider {
    private URLProvider() {
    }

    public static String getUserHelpUrl(Context context) {
        return DebugConfig.getInstance(context).getWalletNfcHost() + "/scancode/help";
    }
}
