/*
 * Maps a reply whose data object holds a city; both getters create and keep an empty object when
 * Gson left the field null, so getData().getCity() needs no null checks.
 */
package com.baidu.lbs.bus.cloudapi.result;

import com.baidu.lbs.bus.cloudapi.data.City;
import com.google.gson.annotations.SerializedName;

public class CityInfoResult extends BaseResult {

	private static final long serialVersionUID = -383966153823119810L;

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
