package com.baidu.transfer.beans;

import android.content.Context;

import com.baidu.wallet.core.beans.BaseBean;
import com.baidu.wallet.core.beans.BeanManager;

// Stand-in for the wallet SDK's bean factory of this module: bean id -> bean, kept under the caller's tag.
public final class TransferBeanFactory {
    private static final TransferBeanFactory sInstance = new TransferBeanFactory();

    public static TransferBeanFactory getInstance() {
        return sInstance;
    }

    public BaseBean getBean(Context context, int id, String tag) {
        BaseBean bean;
        switch (id) {
            case 6:
                bean = new PayeeQueryBean(context);
                break;
            case 3:
                bean = new SupportBankBean(context);
                break;
            case 7:
                bean = new TransferAccountOrderBean(context);
                break;
            case 5:
                bean = new TransferHistoryBean(context);
                break;
            case 1:
                bean = new TransferOrderBean(context);
                break;
            default:
                return null;
        }
        BeanManager.getInstance().addBean(tag, bean);
        return bean;
    }
}
