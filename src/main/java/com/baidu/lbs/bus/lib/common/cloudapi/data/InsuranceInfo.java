/*
 * Groups insurance products under one title, with a flag saying whether buying cover is
 * compulsory.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.data;

import com.baidu.lbs.bus.lib.common.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InsuranceInfo implements Serializable {

    private static final long serialVersionUID = 4392972799268911128L;
    private String title;

    /**
     * 服务id 1.代表强制投保 0.非强制 2.意外险
     */
    private int optional;

    private List<Insurance> list;

    /**
     * Only the value 1 counts as forced, so both 0 and 2 read as not forced.
     */
    public boolean isForce() {
        return optional == 1;
    }

    /**
     * Lazily replaces a null list with an empty one and keeps it, so callers can iterate over or
     * add to the result without a null check.
     */
    public List<Insurance> getList() {
        if (list == null) {
            list = new ArrayList<Insurance>(0);
        }
        return list;
    }

    public String getTitle()
    {
        return Utils.notNullInstance(title);
    }

}
