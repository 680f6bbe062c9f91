package com.baidu.nfc.beans;

import android.content.Context;

import com.baidu.nfc.datamodel.BusCardCMSResponse;
import com.baidu.wallet.core.beans.BaseBean;

// Stand-in for the wallet SDK's CmsAdBean (no wallet server; a query: answers an empty BusCardCMSResponse).
public class CmsAdBean extends BaseBean {
    private String cmsType;

    public void setCmsType(String cmsType) {
        this.cmsType = cmsType;
    }

    public CmsAdBean(Context context) {
        super(context);
    }

    @Override
    public void execBean() {
        execBean(BusCardCMSResponse.class);
    }

    @Override
    public int getBeanId() {
        return 57353;
    }
}
