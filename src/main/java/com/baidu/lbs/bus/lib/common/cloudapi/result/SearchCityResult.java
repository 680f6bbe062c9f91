/*
 * Holds city search matches that Gson maps from data.lists. getData and Data.getCitys each
 * substitute and keep an empty object when the reply lacks one, so getData().getCitys() can be
 * iterated without null checks.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.result;

import com.baidu.lbs.bus.lib.common.cloudapi.data.CitySearch;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SearchCityResult extends BaseResult {
    
    @SerializedName("data")
    private Data mData;
    
    public static class Data {
        
        @SerializedName("lists")
        private List<CitySearch> mCitys;
        
        public List<CitySearch> getCitys() {
            if(mCitys == null) {
                mCitys = new ArrayList<CitySearch>(0);
            }
            return mCitys;
        }
    }
    
    public Data getData() {
        if(mData == null) {
            mData = new Data();
        }
        return mData;
    }
}
