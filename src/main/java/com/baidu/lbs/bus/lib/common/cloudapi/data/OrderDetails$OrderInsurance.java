package com.baidu.lbs.bus.lib.common.cloudapi.data;

import com.baidu.lbs.bus.lib.common.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderDetails$OrderInsurance implements Serializable {
    private static final long serialVersionUID = 876652836373560524L;

    private int status;
    private List<OrderDetails$SingleInsurance> list;
    private String title;
    private Insurance attr;

    /**
     * Only status 1 means the insurance block is shown.
     */
    public boolean isShow() {
        return status == 1;
    }

    public Insurance getInsurance() {
        return Utils.notNullInstance(attr, Insurance.class);
    }

    /**
     * The empty list is stored, so repeated calls share one instance.
     */
    public List<OrderDetails$SingleInsurance> getList() {
        if (list == null) {
            list = new ArrayList<OrderDetails$SingleInsurance>(0);
        }

        return list;
    }

    public String getTitle() {
        return Utils.notNullInstance(title);
    }
}
