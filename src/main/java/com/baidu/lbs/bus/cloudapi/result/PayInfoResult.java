package com.baidu.lbs.bus.cloudapi.result;

import com.baidu.lbs.bus.cloudapi.data.PayInfo;
import com.google.gson.annotations.SerializedName;

public class PayInfoResult extends BaseResult {

	private static final long serialVersionUID = -8823493645860781528L;

	@SerializedName("data")
	private PayInfo mData;

	/**
	 * Never returns null; a missing "data" gives an empty PayInfo kept in the field.
	 */
	public PayInfo getData() {
		if (mData == null) {
			mData = new PayInfo();
		}
		return mData;
	}
}
