package com.baidu.nfc.beans;

import android.content.Context;

import com.baidu.wallet.core.beans.BaseBean;

// Stand-in for the wallet SDK's RenameBusCardBean (no wallet server; it moves money or changes the account: answers failed).
public class RenameBusCardBean extends BaseBean {
    private String cardId;
    private String newName;

    public void setParams(String cardId, String newName) {
        this.cardId = cardId;
        this.newName = newName;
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
