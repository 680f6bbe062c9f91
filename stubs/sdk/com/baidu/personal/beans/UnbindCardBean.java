package com.baidu.personal.beans;

import android.content.Context;

import com.baidu.wallet.core.beans.BaseBean;

// Stand-in for the wallet SDK's UnbindCardBean (no wallet server; it moves money or changes the account: answers failed).
public class UnbindCardBean extends BaseBean {
    private String cardNo;
    private String phoneNo;
    private boolean usePass;
    private String value;

    public void setCardNo(String p0) {
        cardNo = p0;
    }

    public void setPhoneNo(String p0) {
        phoneNo = p0;
    }

    public void setUsePass(boolean p0) {
        usePass = p0;
    }

    public void setValue(String p0) {
        value = p0;
    }

    public UnbindCardBean(Context context) {
        super(context);
    }

    @Override
    public void execBean() {
        failWithoutService();
    }

    @Override
    public int getBeanId() {
        return 514;
    }
}
