/*
 * Holds the payload of a schedule-list response as Gson maps it. @SerializedName binds each JSON
 * key to an m-prefixed field; redirect has no annotation, so it binds by its own name. The three
 * list getters create and store an empty list when the field is null, so callers can iterate
 * without checks and later calls return the same list. getRedirect passes its field through
 * Utils.notNullInstance.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.result;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Redirect;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Schedule;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Station;
import com.baidu.lbs.bus.lib.common.utils.Utils;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ScheduleListResult$Data {

    @SerializedName("total")
    private int mTotal;
    @SerializedName("totalschedules")
    private int mTotalschedules;
    @SerializedName("startstations")
    private List<Station> mStartStationList;
    @SerializedName("arrivalstations")
    private List<Station> mArrivalStationList;
    @SerializedName("schedules")
    private List<Schedule> mScheduleList;
    private Redirect redirect;

    public int getTotal() {
        return mTotal;
    }

    public void setTotal(int total) {
        this.mTotal = total;
    }

    public int getTotalschedules() {
        return mTotalschedules;
    }

    public void setTotalschedules(int totalschedules) {
        this.mTotalschedules = totalschedules;
    }

    /**
     * Items added to the returned list stay in the stored list, because the field itself is
     * returned.
     */
    public List<Station> getStartStationList() {
        if (mStartStationList == null)
            mStartStationList = new ArrayList<Station>(0);
        return mStartStationList;
    }

    public List<Station> getArrivalStationList() {
        if (mArrivalStationList == null)
            mArrivalStationList = new ArrayList<Station>(0);
        return mArrivalStationList;
    }

    public List<Schedule> getScheduleList() {
        if (mScheduleList == null)
            mScheduleList = new ArrayList<Schedule>(0);
        return mScheduleList;
    }

    public Redirect getRedirect() {
        return Utils.notNullInstance(redirect, Redirect.class);
    }

}
