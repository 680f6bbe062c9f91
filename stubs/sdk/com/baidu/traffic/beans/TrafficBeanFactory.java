package com.baidu.traffic.beans;

import android.content.Context;

import com.baidu.wallet.core.beans.BaseBean;
import com.baidu.wallet.core.beans.BeanManager;

// Stand-in for the wallet SDK's traffic bean factory: bean id -> bean, kept under the caller's tag.
public final class TrafficBeanFactory {
    private static final TrafficBeanFactory sInstance = new TrafficBeanFactory();

    public static TrafficBeanFactory getInstance() {
        return sInstance;
    }

    public BaseBean getBean(Context context, int id, String tag) {
        BaseBean bean;
        if (id == 49409) bean = new TrafficOrderBean(context);
        else if (id == 49410 || id == 49411) bean = new TrafficFaceBean(context);
        else return null;
        BeanManager.getInstance().addBean(tag, bean);
        return bean;
    }
}
