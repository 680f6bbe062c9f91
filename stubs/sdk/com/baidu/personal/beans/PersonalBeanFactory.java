package com.baidu.personal.beans;

import android.content.Context;

import com.baidu.wallet.core.beans.BaseBean;
import com.baidu.wallet.core.beans.BeanManager;

// Stand-in for the wallet SDK's bean factory of this module: bean id -> bean, kept under the caller's tag.
public final class PersonalBeanFactory {
    private static final PersonalBeanFactory sInstance = new PersonalBeanFactory();

    public static PersonalBeanFactory getInstance() {
        return sInstance;
    }

    public BaseBean getBean(Context context, int id, String tag) {
        BaseBean bean;
        switch (id) {
            case 1:
                bean = new TransRecordsBean(context);
                break;
            case 8:
                bean = new SendSmsBean(context);
                break;
            case 9:
                bean = new VerifySmsBean(context);
                break;
            case 514:
                bean = new UnbindCardBean(context);
                break;
            default:
                return null;
        }
        BeanManager.getInstance().addBean(tag, bean);
        return bean;
    }
}
