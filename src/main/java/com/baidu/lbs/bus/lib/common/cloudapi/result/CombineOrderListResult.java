/*
 * Holds a combined order list response. getData and Data.getList each create and store an empty
 * value when their field is null, while getTotalPage returns totalpage as parsed, 0 when absent.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.result;

import com.baidu.lbs.bus.lib.common.cloudapi.data.CombineOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * 聚合订单列表
 */

public class CombineOrderListResult extends BaseResult {

    private Data data;

    public Data getData() {
        if (data == null) {
            data = new Data();
        }
        return data;
    }

    public static class Data {

        private int totalpage;
        private List<CombineOrder> list;

        public List<CombineOrder> getList() {
            if (list == null) {
                list = new ArrayList<CombineOrder>(0);
            }
            return list;
        }

        public int getTotalPage() {
            return totalpage;
        }
    }
}
