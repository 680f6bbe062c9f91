package com.baidu.wallet.core.beans;

// Stand-in for the wallet SDK's bean result callback.
public interface IBeanResponseCallback {
    void onBeanExecSuccess(int beanId, Object response, String strMsg);

    void onBeanExecFailure(int beanId, int errorCode, String errorMsg);
}
