/*
 * Holds a carpool order list response: getData passes the data field through
 * Utils.notNullInstance, and Data's list getter swaps a null list for a stored empty one.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.result;

import com.baidu.lbs.bus.lib.common.cloudapi.data.CarpoolOrder;
import com.baidu.lbs.bus.lib.common.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼车订单列表
 */

public class CarpoolOrderListResult extends BaseResult {

    private Data data;

    public Data getData() {
        return Utils.notNullInstance(data, Data.class);
    }

    public static class Data {

        private int total;
        private List<CarpoolOrder> list;

        public List<CarpoolOrder> getList() {
            if (list == null) {
                list = new ArrayList<CarpoolOrder>(0);
            }
            return list;
        }

        /**
         * Returns the total field unchanged, which is 0 when the response carried no value.
         */
        public int getTotalPage() {
            return total;
        }

    }
}
