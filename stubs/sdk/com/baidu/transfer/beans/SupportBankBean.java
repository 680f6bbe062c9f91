package com.baidu.transfer.beans;

import android.content.Context;

import com.baidu.transfer.datamodel.SupportBankResponse;
import com.baidu.wallet.core.beans.BaseBean;

// Stand-in for the wallet SDK's SupportBankBean (no wallet server; a query: answers an empty SupportBankResponse).
public class SupportBankBean extends BaseBean {

    public SupportBankBean(Context context) {
        super(context);
    }

    @Override
    public void execBean() {
        execBean(SupportBankResponse.class);
    }

    @Override
    public int getBeanId() {
        return 3;
    }
}
