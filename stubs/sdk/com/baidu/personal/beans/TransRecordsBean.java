package com.baidu.personal.beans;

import android.content.Context;

import com.baidu.personal.datamodel.TransRecordsResponse;
import com.baidu.wallet.core.beans.BaseBean;

// Stand-in for the wallet SDK's TransRecordsBean (no wallet server; a query: answers an empty TransRecordsResponse).
public class TransRecordsBean extends BaseBean {
    private String pageNo;

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public TransRecordsBean(Context context) {
        super(context);
    }

    @Override
    public void execBean() {
        execBean(TransRecordsResponse.class);
    }

    @Override
    public int getBeanId() {
        return 1;
    }
}
