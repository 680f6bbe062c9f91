package com.baidu.balance.beans;

import android.content.Context;

import com.baidu.balance.datamodel.WithDrawQuotaResponse;
import com.baidu.wallet.core.beans.BaseBean;

// Stand-in for the wallet SDK's WithdrawBalanceBean (no wallet server; a query: answers an empty WithDrawQuotaResponse).
public class WithdrawBalanceBean extends BaseBean {

    public WithdrawBalanceBean(Context context) {
        super(context);
    }

    @Override
    public void execBean() {
        execBean(WithDrawQuotaResponse.class);
    }

    @Override
    public int getBeanId() {
        return 2;
    }
}
