// Stand-in for the LBS payment SDK's result callback (0 paid, 1 paying, 2 cancelled, 3 failed).
package com.baidu.android.lbspay;

public interface LBSPayBack {
    void onPayResult(int statusCode, String result);
}
