package com.baidu.scancode.beans;

import android.content.Context;

import com.baidu.wallet.core.beans.BaseBean;
import com.baidu.wallet.core.beans.BeanManager;

// Stand-in for the wallet SDK's bean factory of this module: bean id -> bean, kept under the caller's tag.
public final class ScanCodeBeanFactory {
    private static final ScanCodeBeanFactory sInstance = new ScanCodeBeanFactory();

    public static ScanCodeBeanFactory getInstance() {
        return sInstance;
    }

    public BaseBean getBean(Context context, int id, String tag) {
        BaseBean bean;
        switch (id) {
            case 53249:
                bean = new ScanCodeBean(context);
                break;
            case 53250:
                bean = new GetPayTypeInfoBean(context);
                break;
            case 53252:
                bean = new ScanCodeBarcodeBean(context);
                break;
            default:
                return null;
        }
        BeanManager.getInstance().addBean(tag, bean);
        return bean;
    }
}
