package com.baidu.wallet.base.stastics;

import android.content.Context;

// Stand-in for the wallet SDK's A/B test fetch: no test groups.
public final class ABTestUtil {
    private static final ABTestUtil sInstance = new ABTestUtil();

    public static ABTestUtil getInstance() { return sInstance; }

    public void getABTest(Context context) { }
}
