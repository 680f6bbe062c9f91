package com.baidu.nfc.beans;

import android.content.Context;

import com.baidu.wallet.core.beans.BaseBean;

// Stand-in for the wallet SDK's DeleteBusCardBean (no wallet server; it moves money or changes the account: answers failed).
public class DeleteBusCardBean extends BaseBean {
    private String cardId;

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public DeleteBusCardBean(Context context) {
        super(context);
    }

    @Override
    public void execBean() {
        failWithoutService();
    }

    @Override
    public int getBeanId() {
        return 57352;
    }
}
