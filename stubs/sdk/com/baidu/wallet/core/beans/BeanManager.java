package com.baidu.wallet.core.beans;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Stand-in for the wallet SDK's bean registry: beans are kept by their screen's tag and dropped with it.
public final class BeanManager {
    private static final BeanManager sInstance = new BeanManager();
    private final Map<String, List<BaseBean>> beans = new HashMap<String, List<BaseBean>>();

    public static BeanManager getInstance() {
        return sInstance;
    }

    public synchronized void addBean(String tag, BaseBean bean) {
        List<BaseBean> list = beans.get(tag);
        if (list == null) beans.put(tag, list = new ArrayList<BaseBean>());
        list.add(bean);
    }

    public synchronized void removeBean(BaseBean bean) {
        if (bean == null) return;
        bean.destroyBean();
        for (List<BaseBean> list : beans.values()) list.remove(bean);
    }

    public synchronized void removeAllBeans(String tag) {
        List<BaseBean> list = beans.remove(tag);
        if (list != null) for (BaseBean b : list) b.destroyBean();
    }
}
