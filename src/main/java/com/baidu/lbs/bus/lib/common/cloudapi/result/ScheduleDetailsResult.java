/*
 * Holds schedule details that Gson maps from "data"; getData stores an empty BusScheduleDetails on
 * its first call when none was parsed, so it never returns null.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.result;

import com.baidu.lbs.bus.lib.common.cloudapi.data.BusScheduleDetails;
import com.google.gson.annotations.SerializedName;

/**
 * 车次详情响应.
 *
 */
public class ScheduleDetailsResult extends BaseResult {

    private static final long serialVersionUID = -7371295155638425115L;

    @SerializedName("data")
    private BusScheduleDetails mData;

    public BusScheduleDetails getData() {
        if (mData == null) {
            mData = new BusScheduleDetails();
        }
        return mData;
    }
}
