/*
 * Wraps a city list response: "data" holds the full list under "cities" and a hots list, each
 * getter replacing a missing value with a stored empty object.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.result;

import com.baidu.lbs.bus.lib.common.cloudapi.data.City;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CityListResult extends BaseResult {

    private static final long serialVersionUID = -1403546713273808067L;

    /** data */
    @SerializedName("data")
    private Data mData;

    public Data getData() {
        if (mData == null) {
            mData = new Data();
        }
        return mData;
    }

    public static class Data implements Serializable {

        private static final long serialVersionUID = -5054218913631208852L;

        /** citys */
        @SerializedName("cities")
        private List<City> mCitys;

        /**
         * Has no SerializedName, unlike mCitys, so it binds to the key matching its own field name
         * under Gson's default field naming.
         */
        private List<City> hots;

        public List<City> getCitys() {
            if (mCitys == null) {
                mCitys = new ArrayList<City>(0);
            }
            return mCitys;
        }

        /**
         * Returns the same stored list on each call, so additions made through it stay visible to
         * later callers.
         */
        public List<City> getHots() {
            if (hots == null) {
                hots = new ArrayList<City>(0);
            }
            return hots;
        }
    }
}
