package com.baidu.balance.beans;

import android.content.Context;

import com.baidu.wallet.core.beans.BaseBean;
import com.baidu.wallet.core.beans.BeanManager;

// Stand-in for the wallet SDK's bean factory of this module: bean id -> bean, kept under the caller's tag.
public final class BalanceBeanFactory {
    private static final BalanceBeanFactory sInstance = new BalanceBeanFactory();

    public static BalanceBeanFactory getInstance() {
        return sInstance;
    }

    public BaseBean getBean(Context context, int id, String tag) {
        BaseBean bean;
        switch (id) {
            case 4:
                bean = new BalanceTransBean(context);
                break;
            case 6:
                bean = new RecordsBean(context);
                break;
            case 2:
                bean = new WithdrawBalanceBean(context);
                break;
            default:
                return null;
        }
        BeanManager.getInstance().addBean(tag, bean);
        return bean;
    }
}
