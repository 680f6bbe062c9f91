/*
 * Gson-mapped response listing arrival destinations, each convertible to a City. The "data" object
 * holds a "citys" list; both getters create and store empty defaults on first access, so callers
 * can chain getData().getCitys() without null checks and later calls return the same objects.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.result;

import com.baidu.lbs.bus.lib.common.cloudapi.data.City;
import com.baidu.lbs.bus.lib.common.utils.Utils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 到达地
 */
public class ArrivalCityListResult extends BaseResult {

    private static final long serialVersionUID = -9166152388698059464L;

    /**
     * Mapped from the JSON key "data" through Gson's SerializedName.
     */
    @SerializedName("data")
    private Data mData;

    public Data getData() {
        if (mData == null) {
            // Stored rather than just returned, so anything a caller changes on the default
            // survives later getData calls.
            mData = new Data();
        }

        return mData;
    }

    public static class Data implements Serializable {

        private static final long serialVersionUID = -5054218913631208852L;

        @SerializedName("citys")
        private List<ArrivalCity> mCitys;

        public List<ArrivalCity> getCitys() {
            if (mCitys == null) {
                // Capacity 0 keeps the default small; since it is stored and mutable, items a
                // caller adds become part of this result.
                mCitys = new ArrayList<ArrivalCity>(0);
            }

            return mCitys;
        }
    }

    public static class ArrivalCity implements Serializable {

        private static final long serialVersionUID = 3231495244466640399L;

        /**
         * Carried into City.setType by toCity unchanged; its values are not interpreted here.
         */
        private int type;

        // 车站Id
        private String stationid;

        // 城市Id
        private String cityid;

        // 站点标题
        private String title;

        public int getType() {
            return type;
        }

        public String getTitle() {
            return Utils.notNullInstance(title);
        }

        public String getCityid() {
            return Utils.notNullInstance(cityid);
        }

        public String getStationid() {
            return Utils.notNullInstance(stationid);
        }

        /**
         * Maps cityid into the City's region id, title into its Chinese name and type unchanged;
         * stationid is not carried over, and the getters ensure the values passed went through
         * Utils.notNullInstance.
         */
        public City toCity() {
            City city = new City();
            city.setRegionId(getCityid());
            city.setCnName(getTitle());
            city.setType(getType());

            return city;
        }
    }
}
