package com.baidu.transfer.beans;

import android.content.Context;

import com.baidu.transfer.datamodel.TransferAccountConfigResponse;
import com.baidu.wallet.core.beans.BaseBean;

// Stand-in for the wallet SDK's PayeeQueryBean (no wallet server; a query: answers an empty TransferAccountConfigResponse).
public class PayeeQueryBean extends BaseBean {
    public String account;

    public PayeeQueryBean(Context context) {
        super(context);
    }

    @Override
    public void execBean() {
        execBean(TransferAccountConfigResponse.class);
    }

    @Override
    public int getBeanId() {
        return 6;
    }
}
