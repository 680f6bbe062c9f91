package com.baidu.balance.beans;

import android.content.Context;

import com.baidu.balance.datamodel.CashBackAccumulateInfoResponse;
import com.baidu.wallet.core.beans.BaseBean;

// Stand-in for the wallet SDK's RecordsBean (no wallet server; a query: answers an empty CashBackAccumulateInfoResponse).
public class RecordsBean extends BaseBean {
    private int startIndex;

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public RecordsBean(Context context) {
        super(context);
    }

    @Override
    public void execBean() {
        execBean(CashBackAccumulateInfoResponse.class);
    }

    @Override
    public int getBeanId() {
        return 6;
    }
}
