package com.baidu.transfer.beans;

import android.content.Context;

import com.baidu.wallet.core.beans.BaseBean;

// Stand-in for the wallet SDK's TransferOrderBean (no wallet server; it moves money or changes the account: answers failed).
public class TransferOrderBean extends BaseBean {

    public TransferOrderBean(Context context) {
        super(context);
    }

    @Override
    public void execBean() {
        failWithoutService();
    }

    @Override
    public int getBeanId() {
        return 1;
    }
}
