/*
 * Gson-mapped schedule search response: totals, start and arrival station lists for filtering, the
 * schedules themselves, a redirect and a title. getData and each list getter create and store
 * empty defaults on first access, so callers can chain calls without null checks and later calls
 * see the same objects.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.result;

import com.baidu.lbs.bus.lib.common.cloudapi.data.BusSchedule;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Redirect;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Station;
import com.baidu.lbs.bus.lib.common.utils.Utils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 结果
 */
public class BusScheduleListResult extends BaseResult {
    private static final long serialVersionUID = 4358894163135724881L;

    /**
     * Mapped from the JSON key "data" through Gson's SerializedName.
     */
    @SerializedName("data")
    private Data mData;

    public Data getData() {
        if (mData == null) {
            // Stored so changes made to the default persist across later getData calls.
            mData = new Data();
        }

        return mData;
    }

    public static class Data implements Serializable {

        // 跟车个数
        @SerializedName("total")
        private int mTotal;

        // 班车个数
        @SerializedName("totalschedules")
        private int mTotalschedules;

        @SerializedName("startstations")
        private List<Station> mStartStationList;

        @SerializedName("arrivalstations")
        private List<Station> mArrivalStationList;

        @SerializedName("schedules")
        private List<BusSchedule> mScheduleList;

        private Redirect redirect;

        private String title;

        public int getTotal() {
            return mTotal;
        }

        /**
         * Setters let callers overwrite the parsed totals locally; nothing here ties them to the
         * list sizes.
         */
        public void setTotal(int mTotal) {
            this.mTotal = mTotal;
        }

        public int getTotalschedules() {
            return mTotalschedules;
        }

        public void setTotalschedules(int mTotalschedules) {
            this.mTotalschedules = mTotalschedules;
        }

        public List<Station> getStartStationList() {
            // Lazily replaced by a stored empty list, so items a caller adds become part of this
            // result.
            if (mStartStationList == null) {
                mStartStationList = new ArrayList<Station>(0);
            }

            return mStartStationList;
        }

        public List<Station> getArrivalStationList() {
            if (mArrivalStationList == null) {
                mArrivalStationList = new ArrayList<Station>(0);
            }

            return mArrivalStationList;
        }

        /**
         * Same lazy default as the station lists; an absent "schedules" key yields an empty list
         * rather than null.
         */
        public List<BusSchedule> getScheduleList() {
            if (mScheduleList == null) {
                mScheduleList = new ArrayList<BusSchedule>(0);
            }

            return mScheduleList;
        }

        public Redirect getRedirect() {
            // The Redirect class is passed to the helper for a missing redirect; unlike the lists,
            // the result is not stored back.
            return Utils.notNullInstance(redirect, Redirect.class);
        }

        public String getTitle() {
            return Utils.notNullInstance(title);
        }
    }
}
