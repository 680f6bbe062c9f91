package com.baidu.paysdk.storage;

import android.content.Context;

// Stand-in for the wallet SDK's per-user storage keys and display settings.
public final class PayStorage {
    private PayStorage() {
    }

    /** The key of the signed-in user's cached data (from the stored sign-in token). */
    public static String getUserKey(Context context) {
        String bduss = context.getApplicationContext().getSharedPreferences("wallet_account", Context.MODE_PRIVATE)
                .getString("bduss", "");
        return "wallet_user_" + Integer.toHexString(bduss.hashCode());
    }

    public static boolean isMaskEnabled(Context context) {
        return context.getSharedPreferences("wallet_pay", Context.MODE_PRIVATE).getBoolean("mask", false);
    }
}
