package com.baidu.wallet.api;

// Stand-in for the wallet SDK's sign-in result callback.
public interface ILoginBackListener {
    void onSuccess(int code, String data);

    void onFail(int code, String data);
}
