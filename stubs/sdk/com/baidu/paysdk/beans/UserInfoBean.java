package com.baidu.paysdk.beans;

import android.content.Context;

import com.baidu.paysdk.datamodel.DirectPayContentResponse;
import com.baidu.wallet.core.beans.BaseBean;

// Stand-in for the wallet SDK's UserInfoBean (no wallet server; a query: answers an empty DirectPayContentResponse).
public class UserInfoBean extends BaseBean {

    public UserInfoBean(Context context) {
        super(context);
    }

    @Override
    public void execBean() {
        execBean(DirectPayContentResponse.class);
    }

    @Override
    public int getBeanId() {
        return 6;
    }
}
