package com.baidu.lbs.bus.lib.common.cloudapi.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 同行人信息（status字段为1才显示）
 */
public class CarpoolOrderDetails$PassengersInfo implements Serializable {

    private static final long serialVersionUID = -5904797743181701472L;

    private int status;
    private List<Contact> data; // 同行人信息列表

    /**
     * status为1时需要展示
     */
    public boolean isShow() {
        return status == 1;
    }

    /**
     * Stores the empty list, so it replaces a null set through setPassengers.
     */
    public List<Contact> getPassengers() {
        if (data == null) {
            data = new ArrayList<Contact>(0);
        }
        return data;
    }

    public void setPassengers(List<Contact> passengers) {
        this.data = passengers;
    }
}
