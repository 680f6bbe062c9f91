package com.baidu.personal;

// Stand-in for the personal module's entry: keeps the page that is in front.
public final class WalletPlugin {
    public interface ActivityCallback {
    }

    private static ActivityCallback sCurrent;

    private WalletPlugin() {
    }

    public static void setCurrentActivityCallback(ActivityCallback callback) {
        sCurrent = callback;
    }
}
