/*
 * Maps a reply whose data object carries a cities array; getData() and getCitys() replace a
 * missing key with a new Data or an empty list.
 */
package com.baidu.lbs.bus.cloudapi.result;

import com.baidu.lbs.bus.cloudapi.data.City;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CityListResult extends BaseResult {

	private static final long serialVersionUID = -1403546713273808067L;

	@SerializedName("data")
	private Data mData;

	public Data getData() {
		if (mData == null) {
			mData = new Data();
		}
		return mData;
	}

	public static class Data {
		@SerializedName("cities")
		private List<City> mCitys;

		public List<City> getCitys() {
			if (mCitys == null) {
				// The empty list is stored in the field, so items a caller adds to it stay in this
				// result.
				mCitys = new ArrayList<>(0);
			}
			return mCitys;
		}
	}
}
