package com.baidu.wallet.core;

import android.content.Context;

import com.baidu.wallet.core.utils.PassUtil;

// Stand-in for the wallet SDK's start-up.
public final class CoreInitializer {
    private static Context sContext;

    private CoreInitializer() {
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext();
        PassUtil.onCreate();
    }
}
