// Stand-in for the payment SDK's pay result callback.
package com.baidu.android.pay;

public interface PayCallBack {
    void onPayResult(int statusCode, String payDesc);

    boolean isHideLoadingDialog();
}
