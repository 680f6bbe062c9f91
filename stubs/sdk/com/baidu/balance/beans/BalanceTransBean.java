package com.baidu.balance.beans;

import android.content.Context;

import com.baidu.balance.datamodel.BalanceTransResponse;
import com.baidu.wallet.core.beans.BaseBean;

// Stand-in for the wallet SDK's BalanceTransBean (no wallet server; a query: answers an empty BalanceTransResponse).
public class BalanceTransBean extends BaseBean {
    private int page;

    public void setPage(int page) {
        this.page = page;
    }

    public BalanceTransBean(Context context) {
        super(context);
    }

    @Override
    public void execBean() {
        execBean(BalanceTransResponse.class);
    }

    @Override
    public int getBeanId() {
        return 4;
    }
}
