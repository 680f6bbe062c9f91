// Stand-in for the payment SDK's card-binding result callback.
package com.baidu.android.pay;

public interface BindBack {
    void onBindResult(int statusCode, String result);
}
