package com.baidu.lbs.bus.lib.common.cloudapi.data;

import com.baidu.lbs.bus.lib.common.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BusOrderDetails$OrderInsurance implements Serializable {
    private static final long serialVersionUID = 876652836373560524L;
    private int status;
    private String title;
    private Insurance attr;
    private List<BusOrderDetails$SingleInsurance> list;

    /**
     * Shown only when status is exactly 1.
     */
    public boolean isShow() {
        return status == 1;
    }

    public Insurance getInsurance() {
        return Utils.notNullInstance(attr, Insurance.class);
    }

    /**
     * Stores an empty list when none was sent, so the returned list is shared with this object.
     */
    public List<BusOrderDetails$SingleInsurance> getList() {
        if (list == null) {
            list = new ArrayList<BusOrderDetails$SingleInsurance>(0);
        }
        return list;
    }

    public String getTitle() {
        return Utils.notNullInstance(title);
    }
}
