package com.baidu.scancode.beans;

import android.content.Context;

import com.baidu.scancode.datamodel.GetPayTypeInfoResponse;
import com.baidu.wallet.core.beans.BaseBean;

// Stand-in for the wallet SDK's GetPayTypeInfoBean (no wallet server; a query: answers an empty GetPayTypeInfoResponse).
public class GetPayTypeInfoBean extends BaseBean {
    private String beanParams0;
    private String beanParams1;
    private String beanParams2;
    private int beanParams3;

    public void setBeanParams(String p0, String p1, String p2, int p3) {
        beanParams0 = p0;
        beanParams1 = p1;
        beanParams2 = p2;
        beanParams3 = p3;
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
