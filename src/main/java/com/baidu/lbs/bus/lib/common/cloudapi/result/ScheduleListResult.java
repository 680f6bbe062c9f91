/*
 * Represents a schedule-list response: Gson fills data from the JSON "data" key, and getData
 * lazily stores an empty Data when that key is absent.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.result;

import com.google.gson.annotations.SerializedName;

public class ScheduleListResult extends BaseResult {

    private static final long serialVersionUID = 4358894163135724881L;

    @SerializedName("data")
    private ScheduleListResult$Data mData;

    public ScheduleListResult$Data getData() {
        if (mData == null)
            mData = new ScheduleListResult$Data();
        return mData;
    }

}
