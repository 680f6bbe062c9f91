package com.baidu.nfc.beans;

import android.content.Context;

import com.baidu.wallet.core.beans.BaseBean;

// Stand-in for the wallet SDK's RenameBusCardBean (no wallet server; it moves money or changes the account: answers failed).
public class RenameBusCardBean extends BaseBean {
    private String params0;
    private String params1;

    public void setParams(String p0, String p1) {
        params0 = p0;
        params1 = p1;
    }

    public RenameBusCardBean(Context context) {
        super(context);
    }

    @Override
    public void execBean() {
        failWithoutService();
    }

    @Override
    public int getBeanId() {
        return 57357;
    }
}
