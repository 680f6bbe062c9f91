package com.baidu.nfc.beans;

import android.content.Context;

import com.baidu.nfc.datamodel.GetBusCardsResponse;
import com.baidu.wallet.core.beans.BaseBean;

// Stand-in for the wallet SDK's GetBusCardsBean (no wallet server; a query: answers an empty GetBusCardsResponse).
public class GetBusCardsBean extends BaseBean {
    private String pageNo;
    private String pageSize;

    public void setPageParams(String pageNo, String pageSize) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    public GetBusCardsBean(Context context) {
        super(context);
    }

    @Override
    public void execBean() {
        execBean(GetBusCardsResponse.class);
    }

    @Override
    public int getBeanId() {
        return 57346;
    }
}
