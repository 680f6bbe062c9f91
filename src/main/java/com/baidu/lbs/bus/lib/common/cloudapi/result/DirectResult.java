/*
 * Holds a route quote response: distance, duration and four amounts that their getters report
 * after integer division by 100.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.result;

import com.baidu.lbs.bus.lib.common.utils.Utils;

import java.io.Serializable;

public class DirectResult extends BaseResult {

    private static final long serialVersionUID = 6564587454768658660L;
    private Data data;

    public Data getData() {
        return Utils.notNullInstance(data, Data.class);
    }

    public static class Data implements Serializable {

        private static final long serialVersionUID = 575168700386318351L;

        private int distance;
        private int duration;
        private int toll;
        private int suggestedpricemin;
        private int suggestedpricemax;
        private int maxprice;

        /**
         * distance and duration are returned as parsed, without the division applied to the amount
         * getters.
         */
        public int getDistance() {
            return distance;
        }

        public int getDuration() {
            return duration;
        }

        /**
         * 高速费
         */
        public int getToll() {
            // Integer division drops the remainder, so a stored 1250 returns 12 and 99 returns 0;
            // each amount getter below does the same.
            return toll / 100;
        }

        /**
         * 拼车建议最小价格
         */
        public int getSuggestedpricemin() {
            return suggestedpricemin / 100;
        }

        /**
         * 拼车建议最大价格
         */
        public int getSuggestedpricemax() {
            return suggestedpricemax / 100;
        }

        /**
         * 拼车最大价格
         */
        public int getMaxprice() {
            return maxprice / 100;
        }
    }

}
