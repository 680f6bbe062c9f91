package com.baidu.personal.beans;

import android.content.Context;

import com.baidu.wallet.core.beans.BaseBean;

// Stand-in for the wallet SDK's UnbindCardBean (no wallet server; it moves money or changes the account: answers failed).
public class UnbindCardBean extends BaseBean {
    private String cardNo;
    private String phoneNo;
    private boolean usePass;
    private String value;

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setUsePass(boolean usePass) {
        this.usePass = usePass;
    }

    public void setValue(String value) {
        this.value = value;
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
