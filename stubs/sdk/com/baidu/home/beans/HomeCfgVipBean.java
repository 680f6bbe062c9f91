package com.baidu.home.beans;

import android.content.Context;

import com.baidu.home.datamodel.HomeCfgResponseVip;
import com.baidu.wallet.core.beans.BaseBean;

// Stand-in for the wallet SDK's HomeCfgVipBean (no wallet server; a query: answers an empty HomeCfgResponseVip).
public class HomeCfgVipBean extends BaseBean {
    private String assetsFingerprint;
    private String bannerFingerprint;
    private String paycodeFingerprint;
    private String sdkLifeFingerprint;
    private String titleFingerprint;

    public void setAssetsFingerprint(String p0) {
        assetsFingerprint = p0;
    }

    public void setBannerFingerprint(String p0) {
        bannerFingerprint = p0;
    }

    public void setPaycodeFingerprint(String p0) {
        paycodeFingerprint = p0;
    }

    public void setSdkLifeFingerprint(String p0) {
        sdkLifeFingerprint = p0;
    }

    public void setTitleFingerprint(String p0) {
        titleFingerprint = p0;
    }

    public HomeCfgVipBean(Context context) {
        super(context);
    }

    @Override
    public void execBean() {
        execBean(HomeCfgResponseVip.class);
    }

    @Override
    public int getBeanId() {
        return 49156;
    }
}
