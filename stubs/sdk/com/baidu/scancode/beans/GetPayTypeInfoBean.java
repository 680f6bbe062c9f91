package com.baidu.scancode.beans;

import android.content.Context;

import com.baidu.scancode.datamodel.GetPayTypeInfoResponse;
import com.baidu.wallet.core.beans.BaseBean;

// Stand-in for the wallet SDK's GetPayTypeInfoBean (no wallet server; a query: answers an empty GetPayTypeInfoResponse).
public class GetPayTypeInfoBean extends BaseBean {
    private String payType;
    private String cardNo;
    private String payCode;
    private int answerBeanId;

    public void setBeanParams(String payType, String cardNo, String payCode, int answerBeanId) {
        this.payType = payType;
        this.cardNo = cardNo;
        this.payCode = payCode;
        this.answerBeanId = answerBeanId;
    }

    public GetPayTypeInfoBean(Context context) {
        super(context);
    }

    @Override
    public void execBean() {
        execBean(GetPayTypeInfoResponse.class);
    }

    @Override
    public int getBeanId() {
        return 53250;
    }
}
