package com.baidu.personal.beans;

import android.content.Context;

import com.baidu.wallet.core.beans.BaseBean;

// Stand-in for the wallet SDK's VerifySmsBean (no wallet server; it moves money or changes the account: answers failed).
public class VerifySmsBean extends BaseBean {

    public VerifySmsBean(Context context) {
        super(context);
    }

    @Override
    public void execBean() {
        failWithoutService();
    }

    @Override
    public int getBeanId() {
        return 9;
    }
}
