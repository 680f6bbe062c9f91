/*
 * Holds a page of bus orders and a count under "data". Its getters replace missing objects with
 * empty ones on first access and keep them.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.result;

import com.baidu.lbs.bus.lib.common.cloudapi.data.BusOrder;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取订单返回.
 *
 */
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
        private List<BusOrder> mOrderList;
        /**
         * Gson maps the JSON key total to this field; because the annotation fixes the key, the
         * Java field name can change freely.
         */
        @SerializedName("total")
        private int mTotalPage;

        public List<BusOrder> getOrderList() {
            if(mOrderList == null) {
                mOrderList = new ArrayList<BusOrder>(0);
            }
            return mOrderList;
        }
        public int getTotalPage() {
            return mTotalPage;
        }
    }
}
