/*
 * Wraps a city search response whose "data" object carries its matches under the "citys" key.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.result;

import com.baidu.lbs.bus.lib.common.cloudapi.data.CitySearch;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CitySearchResult extends BaseResult {

    private static final long serialVersionUID = -1546713273808067L;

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

        /** citys */
        @SerializedName("citys")
        private List<CitySearch> mCitys;

        /**
         * The empty list created for a missing key has capacity 0 and is kept in the field, so an
         * empty search result and an absent one look the same to callers.
         */
        public List<CitySearch> getCitys() {
            if (mCitys == null) {
                mCitys = new ArrayList<CitySearch>(0);
            }
            return mCitys;
        }
    }
}
