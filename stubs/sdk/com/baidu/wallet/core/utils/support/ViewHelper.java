package com.baidu.wallet.core.utils.support;

import android.view.View;

// Stand-in for the wallet SDK's view property helper.
public final class ViewHelper {
    private ViewHelper() {
    }

    public static void setAlpha(View view, float alpha) {
        view.setAlpha(alpha);
    }
}
