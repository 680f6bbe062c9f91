/*
 * Maps a reply whose data object is an OrderDetails; getData() creates and keeps a new
 * OrderDetails when the key was missing.
 */
package com.baidu.lbs.bus.cloudapi.result;

import com.baidu.lbs.bus.cloudapi.data.OrderDetails;
import com.google.gson.annotations.SerializedName;

public class OrderDetailsResult extends BaseResult {

	private static final long serialVersionUID = -9023570347771011270L;

	@SerializedName("data")
	private OrderDetails mData;

	public OrderDetails getData() {
		if (mData == null) {
			mData = new OrderDetails();
		}
		return mData;
	}
}
