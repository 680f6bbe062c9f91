package com.baidu.personal.beans;

import android.content.Context;

import com.baidu.wallet.core.beans.BaseBean;

// Stand-in for the wallet SDK's SendSmsBean (no wallet server; it moves money or changes the account: answers failed).
public class SendSmsBean extends BaseBean {

    public SendSmsBean(Context context) {
        super(context);
    }

    @Override
    public void execBean() {
        failWithoutService();
    }

    @Override
    public int getBeanId() {
        return 8;
    }
}
