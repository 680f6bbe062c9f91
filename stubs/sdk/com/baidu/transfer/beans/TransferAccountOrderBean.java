package com.baidu.transfer.beans;

import android.content.Context;

import com.baidu.wallet.core.beans.BaseBean;

// Stand-in for the wallet SDK's TransferAccountOrderBean (no wallet server; it moves money or changes the account: answers failed).
public class TransferAccountOrderBean extends BaseBean {

    public TransferAccountOrderBean(Context context) {
        super(context);
    }

    @Override
    public void execBean() {
        failWithoutService();
    }

    @Override
    public int getBeanId() {
        return 7;
    }
}
