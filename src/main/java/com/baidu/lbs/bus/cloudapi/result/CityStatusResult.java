/*
 * Maps a reply whose data object is a CityStatus; getData() creates and keeps a new CityStatus
 * when the key was missing.
 */
package com.baidu.lbs.bus.cloudapi.result;

import com.baidu.lbs.bus.cloudapi.data.CityStatus;
import com.google.gson.annotations.SerializedName;

public class CityStatusResult extends BaseResult {

	private static final long serialVersionUID = -3806583990855171209L;

	@SerializedName("data")
	private CityStatus mData;

	public CityStatus getData() {
		if (mData == null) {
			mData = new CityStatus();
		}
		return mData;
	}
}
