/*
 * Carries the unpaidreddot and untravelreddot integer counters from an order-tips reply; getData
 * stores an empty Data when none exists, and its counters then read 0.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.result;

public class OrderTipsResult extends BaseResult {

    private static final long serialVersionUID = -38396633823119810L;

    private Data data;

    public Data getData() {
        if (data == null) {
            data = new Data();
        }
        return data;
    }

    public static class Data {

        private int unpaidreddot;

        private int untravelreddot;

        public int getUnpaidreddot() {
            return unpaidreddot;
        }

        public int getUntravelreddot() {
            return untravelreddot;
        }
    }

}
