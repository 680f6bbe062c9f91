/*
 * Maps an order list reply whose data object holds a list array and a total count; getData() and
 * getOrderList() substitute a new Data or an empty list.
 */
package com.baidu.lbs.bus.cloudapi.result;

import com.baidu.lbs.bus.cloudapi.data.Order;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OrderListResult extends BaseResult {

	private static final long serialVersionUID = -1532088340741234936L;

	@SerializedName("data")
	private Data mData;

	public Data getData() {
		if (mData == null) {
			mData = new Data();
		}
		return mData;
	}

	public static class Data {
		@SerializedName("list")
		private List<Order> mOrderList;

		/**
		 * Filled from the JSON key total; an absent key leaves 0, and unlike the list nothing
		 * substitutes a default.
		 */
		@SerializedName("total")
		private int mTotalPage;

		public List<Order> getOrderList() {
			if (mOrderList == null) {
				mOrderList = new ArrayList<>(0);
			}
			return mOrderList;
		}

		public int getTotalPage() {
			return mTotalPage;
		}
	}
}
