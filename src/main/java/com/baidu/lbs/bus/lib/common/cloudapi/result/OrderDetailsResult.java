/*
 * Holds an order's details that Gson maps from the "data" key; getData stores an empty
 * BusOrderDetails on its first call when none was parsed, so it never returns null.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.result;

import com.baidu.lbs.bus.lib.common.cloudapi.data.BusOrderDetails;
import com.google.gson.annotations.SerializedName;

/**
 * 订单详情响应.
 *
 */
public class OrderDetailsResult extends BaseResult {

    private static final long serialVersionUID = -9023570347771011270L;

    @SerializedName("data")
    private BusOrderDetails mData;

    public BusOrderDetails getData() {
        if (mData == null) {
            mData = new BusOrderDetails();
        }
        return mData;
    }

}
