package com.baidu.wallet.api;

import android.content.Context;

import java.util.Map;

// Stand-in for the wallet SDK's host-app hooks (sign-in state, pages, errors).
public interface IWalletListener {
    boolean isLogin();

    void login(ILoginBackListener listener);

    String getLoginToken();

    int getLoginType();

    void startPage(String url);

    void handlerWalletError(int errNo);

    void onLoginChanaged(Context context, Map data);

    Map getLoginData();
}
