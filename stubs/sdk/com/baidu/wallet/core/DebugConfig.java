package com.baidu.wallet.core;

import android.content.Context;

// Stand-in for the wallet SDK's environment switch (QA or online). There is no wallet server;
// both point at the local host.
public final class DebugConfig {
    private static DebugConfig sInstance;
    private boolean qa;

    public static synchronized DebugConfig getInstance(Context context) {
        if (sInstance == null) sInstance = new DebugConfig();
        return sInstance;
    }

    public void changeQA() { qa = true; }

    public void changeOnline() { qa = false; }

    public String getWalletNfcHost() {
        return qa ? "http://127.0.0.1:8081" : "http://127.0.0.1";
    }
}
