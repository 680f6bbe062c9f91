/*
 * Holds one page of an intercity driver's carpool schedules, which Gson maps from the totalpage,
 * curpage and carpools keys inside data.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.result;

import com.baidu.lbs.bus.lib.common.cloudapi.data.CarpoolSchedule;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class InterCityDriverScheduleResult extends BaseResult {

    public static class InterCityDriverScheduleData implements Serializable {

        private static final long serialVersionUID = 156929428791913637L;
        @SerializedName("totalpage")
        public int totalPage;
        @SerializedName("curpage")
        public int curPage;

        @SerializedName("carpools")
        ArrayList<CarpoolSchedule> carpoolList;
    }

    private static final long serialVersionUID = -6681253598176835291L;
    private InterCityDriverScheduleData data;

    public ArrayList<CarpoolSchedule> getCarpoolList() {
        // When data is null this getter gives a null list, while the page getters below give 0; a
        // data object that lacks the carpools key also yields null here.
        return data == null ? null : data.carpoolList;
    }

    public int getTotalPage() {
        return data == null ? 0 : data.totalPage;
    }

    public int getCurPage() {
        return data == null ? 0 : data.curPage;
    }
}
