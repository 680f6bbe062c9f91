/*
 * Holds the user's coupon list and an explanatory text under the "data" key. getData and
 * getCoupons turn missing values into stored empty objects, so a response without coupons still
 * iterates safely.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.result;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Coupon;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 获取用户优惠券列表
 */
public class CouponListResult extends BaseResult {

    private static final long serialVersionUID = 3527626246023967446L;

    /** data */
    @SerializedName("data")
    private Data mData;

    public Data getData() {
        if (mData == null) {
            mData = new Data();
        }
        return mData;
    }

    public static class Data implements Serializable {

        private static final long serialVersionUID = 9177626246023967446L;

        /** coupons */
        @SerializedName("coupons")
        private List<Coupon> mCoupons;
        /** 优惠券说明 */
        private String document;

        public List<Coupon> getCoupons() {
            if (mCoupons == null) {
                mCoupons = new ArrayList<Coupon>(0);
            }
            return mCoupons;
        }

        /**
         * Unlike getCoupons, this returns the field as parsed, so it is null when the response had
         * no document text.
         */
        public String getDocument() {
            return document;
        }

    }
}
