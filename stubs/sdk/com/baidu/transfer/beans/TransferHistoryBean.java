package com.baidu.transfer.beans;

import android.content.Context;

import com.baidu.transfer.datamodel.TransferHistoryResponse;
import com.baidu.wallet.core.beans.BaseBean;

// Stand-in for the wallet SDK's TransferHistoryBean (no wallet server; a query: answers an empty TransferHistoryResponse).
public class TransferHistoryBean extends BaseBean {

    public TransferHistoryBean(Context context) {
        super(context);
    }

    @Override
    public void execBean() {
        execBean(TransferHistoryResponse.class);
    }

    @Override
    public int getBeanId() {
        return 5;
    }
}
