/*
 * Holds a schedule's insurance options: an optional value of 1 marks the insurance as forced, and
 * getList lazily stores an empty list so that callers never see null.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.data;

import com.baidu.lbs.bus.lib.common.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ScheduleDetails$InsuranceInfo implements Serializable {

    private static final long serialVersionUID = 4392972799268911128L;
    private int optional;
    private List<Insurance> list;
    private String title;

    public boolean isForce() {
        return optional == 1;
    }

    public List<Insurance> getList() {
        // The new list is stored, so later calls return this same list.
        if (list == null)
            list = new ArrayList<Insurance>(0);
        return list;
    }

    public String getTitle() {
        return Utils.notNullInstance(title);
    }

}
