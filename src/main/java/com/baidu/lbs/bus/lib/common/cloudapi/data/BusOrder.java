/*
 * Summary of one bus order as an order list shows it. Fields marked @Expose are the ones a Gson
 * built with excludeFieldsWithoutExposeAnnotation reads and writes. getState turns the numeric
 * state into the nested Status enum, and getDepartureTime scales the stored time by 1000.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.data;

import com.baidu.lbs.bus.lib.common.utils.Utils;
import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class BusOrder implements Serializable {
    private static final long serialVersionUID = 2585272323513375562L;
    @Expose
    private String orderid;
    @Expose
    private String departureregionname;
    @Expose
    private String arrivalregionname;
    @Expose
    private int state;
    @Expose
    private int count;
    @Expose
    private long paytime;
    private int payprice;
    @Expose
    private int totalprice;
    @Expose
    private long departuretime;

    public String getOrderId() {
        return Utils.notNullInstance(orderid);
    }

    public String getDepartureRegionName() {
        return Utils.notNullInstance(departureregionname);
    }

    public String getArrivalRegionName() {
        return Utils.notNullInstance(arrivalregionname);
    }

    public BusOrder.Status getState() {
        return BusOrder.Status.valueOf(state);
    }

    public int getCount() {
        return count;
    }

    public long getPaytime() {
        return paytime;
    }

    public int getTotalPrice() {
        return totalprice;
    }

    /**
     * Long arithmetic, so there is no int overflow: 1500000000 becomes 1500000000000. paytime, by
     * contrast, is returned unscaled.
     */
    public long getDepartureTime() {
        return departuretime * 1000;
    }

    public int getPayprice() {
        return payprice;
    }

    public void setPayprice(int payprice) {
        this.payprice = payprice;
    }

    @Override
    public String toString() {
        return "Order [orderid=" + orderid + ", departureregionname=" + departureregionname + ", arrivalregionname="
                + arrivalregionname + ", state=" + state + ", count=" + count + ", paytime=" + paytime + ", totalprice="
                + totalprice + ", departuretime=" + departuretime + "]";
    }

    /**
     * Maps the state codes 0 to 5 onto constants, each with a display label.
     */
    public enum Status {
        UNPAY(0, "去支付"),
        PAYED(1, "等待出票"),
        OUT_TICKET_SUCCESS(2, "出票成功"),
        OUT_TICKET_FAIL(3, "出票失败"),
        REFUND(4, "退款成功"),
        CANCEL(5, "订单取消");

        private int mCode;
        private String mDesc;

        Status(int code, String desc) {
            mCode = code;
            mDesc = desc;
        }

        public int getCode() {
            return mCode;
        }

        public String getDesc() {
            return Utils.notNullInstance(mDesc);
        }

        /**
         * Runs a linear search over values(). An unknown code such as 9 falls back to UNPAY, so
         * callers can't tell an unknown state from an unpaid one. This int overload sits beside
         * the enum's implicit valueOf(String).
         */
        public static BusOrder.Status valueOf(int code) {
            for (BusOrder.Status type : BusOrder.Status.values()) {
                if (type.getCode() == code) {
                    return type;
                }
            }
            return UNPAY;
        }
    }
}
