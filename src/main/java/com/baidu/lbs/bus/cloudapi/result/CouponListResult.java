/*
 * Maps a coupon list reply whose data object holds a coupons array and a document string; the
 * coupons getter substitutes an empty list when the key is missing.
 */
package com.baidu.lbs.bus.cloudapi.result;

import com.baidu.lbs.bus.cloudapi.data.Coupon;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CouponListResult extends BaseResult {

	private static final long serialVersionUID = 3527626246023967446L;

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
         * Without SerializedName, Gson binds this to the JSON key document by field name; its
         * getter returns the parsed value as is, null when the key is missing.
         */
        private String document;
		@SerializedName("coupons")
		private List<Coupon> mCoupons;

		public List<Coupon> getCoupons() {
			if (mCoupons == null) {
				mCoupons = new ArrayList<>(0);
			}
			return mCoupons;
		}

        public String getDocument() {
            return document;
        }
	}
}
