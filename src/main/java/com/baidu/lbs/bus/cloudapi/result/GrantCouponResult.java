/*
 * Maps a coupon grant reply; data and the nested fields carry no SerializedName, so Gson binds
 * each by its field name, and the object and strings pass through Utils.notNullInstance.
 */
package com.baidu.lbs.bus.cloudapi.result;

import com.baidu.lbs.bus.utils.Utils;

public class GrantCouponResult extends BaseResult {

	/**
	 * A status key missing from the JSON leaves getStatus() at 0, which is not equal to this
	 * value.
	 */
	public static final int SUCCESS = 1;

	private static final long serialVersionUID = -4283039687466904986L;
	private Data data;

	public Data getData() {
		return Utils.notNullInstance(data, Data.class);
	}

	public static class Data {

		private int status;
		private String picurl;
		private int money;
		private String msg;

		public int getStatus() {
			return status;
		}

		public String getPicUrl() {
			return Utils.notNullInstance(picurl);
		}

		public int getMoney() {
			return money;
		}

		public String getMsg() {
			return Utils.notNullInstance(msg);
		}

	}

}
