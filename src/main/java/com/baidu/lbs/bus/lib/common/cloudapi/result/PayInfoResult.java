/*
 * Holds payment information that Gson maps from "data"; getData stores an empty PayInfo on its
 * first call when none was parsed, so it never returns null.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.result;

import com.baidu.lbs.bus.lib.common.cloudapi.data.PayInfo;
import com.google.gson.annotations.SerializedName;

public class PayInfoResult extends BaseResult {
	
	private static final long serialVersionUID = -8823493645860781528L;
	
	@SerializedName("data")
	private PayInfo mData;
	
	public PayInfo getData() {
		if(mData == null) {
			mData = new PayInfo();
		}
		return mData;
	}
}
