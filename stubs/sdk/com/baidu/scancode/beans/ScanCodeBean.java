package com.baidu.scancode.beans;

import android.content.Context;

import com.baidu.wallet.core.beans.BaseBean;

// Stand-in for the wallet SDK's ScanCodeBean (no wallet server; it moves money or changes the account: answers failed).
public class ScanCodeBean extends BaseBean {
    private String type;

    public void setType(String type) {
        this.type = type;
    }

    public ScanCodeBean(Context context) {
        super(context);
    }

    @Override
    public void execBean() {
        failWithoutService();
    }

    @Override
    public int getBeanId() {
        return 53249;
    }
}
