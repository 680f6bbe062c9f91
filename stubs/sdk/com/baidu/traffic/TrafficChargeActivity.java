package com.baidu.traffic;

// Stand-in for the phone top-up module's entry: keeps the page that hears charge results.
// No top-up is ever charged, so no result is reported.
public final class TrafficChargeActivity {
    public interface ChargeCallback {
    }

    private static ChargeCallback sCurrent;

    private TrafficChargeActivity() {
    }

    public static void setCurrentActivityCallback(ChargeCallback callback) {
        sCurrent = callback;
    }
}
