package com.baidu.nfc.beans;

import android.content.Context;

import com.baidu.wallet.core.beans.BaseBean;
import com.baidu.wallet.core.beans.BeanManager;

// Stand-in for the wallet SDK's bean factory of this module: bean id -> bean, kept under the caller's tag.
public final class NfcBeanFactory {
    private static final NfcBeanFactory sInstance = new NfcBeanFactory();

    public static NfcBeanFactory getInstance() {
        return sInstance;
    }

    public BaseBean getBean(Context context, int id, String tag) {
        BaseBean bean;
        switch (id) {
            case 57353:
                bean = new CmsAdBean(context);
                break;
            case 57352:
                bean = new DeleteBusCardBean(context);
                break;
            case 57346:
                bean = new GetBusCardsBean(context);
                break;
            case 57357:
                bean = new RenameBusCardBean(context);
                break;
            default:
                return null;
        }
        BeanManager.getInstance().addBean(tag, bean);
        return bean;
    }
}
