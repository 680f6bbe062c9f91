/*
 * Wraps a single city from the nested "data" then "city" keys; both levels are created empty and
 * stored on first access if missing, so getData().getCity() never returns null.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.result;

import com.baidu.lbs.bus.lib.common.cloudapi.data.City;
import com.google.gson.annotations.SerializedName;

public class CityInfoResult extends BaseResult {

    private static final long serialVersionUID = -383966153823119810L;

    /** data */
    @SerializedName("data")
    private Data mData;

    public Data getData() {
        if (mData == null) {
            mData = new Data();
        }
        return mData;
    }

    public static class Data {
        @SerializedName("city")
        private City mCity;

        public City getCity() {
            if (mCity == null) {
                mCity = new City();
            }
            return mCity;
        }
    }
}
