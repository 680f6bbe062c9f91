/*
 * Maps a reply whose data object holds a me object bound by field name; both getters create and
 * keep an empty object when the value is missing.
 */
package com.baidu.lbs.bus.cloudapi.result;

import com.baidu.lbs.bus.cloudapi.data.RedDot;
import com.google.gson.annotations.SerializedName;

public class RedDotResult extends BaseResult {

	private static final long serialVersionUID = -722546713273808067L;

	@SerializedName("data")
	private Data mData;

	public Data getData() {
		if (mData == null) {
			mData = new Data();
		}
		return mData;
	}

	public static class Data{

		private RedDot me;

		public RedDot getMe() {
			if(me == null){
				me = new RedDot();
			}
			return me;
		}

		/**
		 * Setting null here makes the next getMe() call create and store a fresh RedDot.
		 */
		public void setMe(RedDot me) {
			this.me = me;
		}

	}
}
