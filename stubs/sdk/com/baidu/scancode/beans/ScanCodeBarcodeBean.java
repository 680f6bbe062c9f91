package com.baidu.scancode.beans;

import android.content.Context;

import com.baidu.scancode.datamodel.QueryPayResultResponse;
import com.baidu.wallet.core.beans.BaseBean;

// Stand-in for the wallet SDK's ScanCodeBarcodeBean (no wallet server; a query: answers an empty QueryPayResultResponse).
public class ScanCodeBarcodeBean extends BaseBean {
    private String payCode;

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }

    public ScanCodeBarcodeBean(Context context) {
        super(context);
    }

    @Override
    public void execBean() {
        execBean(QueryPayResultResponse.class);
    }

    @Override
    public int getBeanId() {
        return 53252;
    }
}
