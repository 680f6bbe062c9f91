package com.baidu.paysdk.storage;

import android.content.Context;

// Stand-in for the wallet SDK's display preferences.
public final class PayPreferences {
    private PayPreferences() {
    }

    public static boolean isAssetHidden(Context context) {
        return context.getSharedPreferences("wallet_pay", Context.MODE_PRIVATE).getBoolean("asset_hidden", false);
    }
}
