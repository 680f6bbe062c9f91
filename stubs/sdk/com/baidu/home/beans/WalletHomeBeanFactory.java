package com.baidu.home.beans;

import android.content.Context;

import com.baidu.wallet.core.beans.BaseBean;
import com.baidu.wallet.core.beans.BeanManager;

// Stand-in for the wallet SDK's bean factory of this module: bean id -> bean, kept under the caller's tag.
public final class WalletHomeBeanFactory {
    private static final WalletHomeBeanFactory sInstance = new WalletHomeBeanFactory();

    public static WalletHomeBeanFactory getInstance() {
        return sInstance;
    }

    public BaseBean getBean(Context context, int id, String tag) {
        BaseBean bean;
        switch (id) {
            case 49156:
                bean = new HomeCfgVipBean(context);
                break;
            default:
                return null;
        }
        BeanManager.getInstance().addBean(tag, bean);
        return bean;
    }
}
