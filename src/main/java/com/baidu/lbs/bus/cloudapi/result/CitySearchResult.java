/*
 * Maps a city search reply whose data object carries a list of CitySearch items; both getters
 * replace a missing value with a new Data or an empty list.
 */
package com.baidu.lbs.bus.cloudapi.result;

import com.baidu.lbs.bus.cloudapi.data.CitySearch;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CitySearchResult extends BaseResult {

	private static final long serialVersionUID = -1546713273808067L;

	@SerializedName("data")
	private Data mData;

	public Data getData() {
		if (mData == null) {
			mData = new Data();
		}
		return mData;
	}

	public static class Data {
		/**
		 * The JSON key here is citys, not the cities key that CityListResult reads.
		 */
		@SerializedName("citys")
		private List<CitySearch> mCitys;

		public List<CitySearch> getCitys() {
			if (mCitys == null) {
				mCitys = new ArrayList<>(0);
			}
			return mCitys;
		}
	}
}
