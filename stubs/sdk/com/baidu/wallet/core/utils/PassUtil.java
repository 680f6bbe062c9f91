package com.baidu.wallet.core.utils;

import android.content.Context;

import java.util.Map;

// Stand-in for the wallet SDK's pass-account helper. No account service: normalizing always fails.
public final class PassUtil {
    public static final int NORMALIZE_FAILED = -1;
    private static PassNormalize sNormalize;

    private PassUtil() {
    }

    public static class PassNormalize {
        /** @return true when the account was normalized (code 0). */
        public boolean onNormalize(Context context, int code, Map params) {
            return code == 0;
        }
    }

    public static void onCreate() {
    }

    public static void registerPassNormalize(PassNormalize normalize) {
        sNormalize = normalize;
    }

    public static void passNormalized(Context context, String msg, int type, PassNormalize callback) {
        if (callback != null) callback.onNormalize(context, NORMALIZE_FAILED, null);
    }
}
