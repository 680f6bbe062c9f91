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

    public void setAssetsFingerprint(String assetsFingerprint) {
        this.assetsFingerprint = assetsFingerprint;
    }

    public void setBannerFingerprint(String bannerFingerprint) {
        this.bannerFingerprint = bannerFingerprint;
    }

    public void setPaycodeFingerprint(String paycodeFingerprint) {
        this.paycodeFingerprint = paycodeFingerprint;
    }

    public void setSdkLifeFingerprint(String sdkLifeFingerprint) {
        this.sdkLifeFingerprint = sdkLifeFingerprint;
    }

    public void setTitleFingerprint(String titleFingerprint) {
        this.titleFingerprint = titleFingerprint;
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
