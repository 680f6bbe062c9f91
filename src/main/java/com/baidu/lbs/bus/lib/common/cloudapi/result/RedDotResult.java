/*
 * Holds a driver's red-dot state as a RedDot under data.me. Both getData and Data.getMe store an
 * empty object on first call, so a chained call such as getData().getMe() never meets null.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.result;

import com.baidu.lbs.bus.lib.common.cloudapi.data.RedDot;
import com.google.gson.annotations.SerializedName;

/**
 * 司机小红点.
 *
 */
public class RedDotResult extends BaseResult {

    public static class Data {

        private RedDot me;

        public RedDot getMe() {
            if (me == null) {
                me = new RedDot();
            }
            return me;
        }

        public void setMe(RedDot me) {
            this.me = me;
        }
    }

    private static final long serialVersionUID = -722546713273808067L;
    @SerializedName("data")
    private Data mData;

    public Data getData() {
        if (mData == null) {
            mData = new Data();
        }
        return mData;
    }

}
