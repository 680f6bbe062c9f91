/*
 * Serializable order summary whose getters convert raw fields: the state code maps to the nested
 * Status enum, the departure time goes from seconds to milliseconds, and strings pass through
 * Utils.notNullInstance. Status pairs each code with a display text and resolves unknown codes to
 * UNPAY.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.data;

import com.baidu.lbs.bus.lib.common.utils.Utils;
import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class Order implements Serializable {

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
    @Expose
    private int totalprice;
    @Expose
    private long departuretime;
    private int payprice;

    public String getOrderId() {
        return Utils.notNullInstance(orderid);
    }

    public String getDepartureRegionName() {
        return Utils.notNullInstance(departureregionname);
    }

    public String getArrivalRegionName() {
        return Utils.notNullInstance(arrivalregionname);
    }

    public Order.Status getState() {
        return Order.Status.valueOf(state);
    }

    public int getCount() {
        return count;
    }

    /**
     * Returns paytime as stored, without the seconds-to-milliseconds scaling that getDepartureTime
     * applies.
     */
    public long getPaytime() {
        return paytime;
    }

    public int getTotalPrice() {
        return totalprice;
    }

    public long getDepartureTime() {
        return departuretime  * 1000;
    }

    public int getPayprice() {
        return payprice;
    }

    public void setPayprice(int payprice) {
        this.payprice = payprice;
    }

    @Override
    public String toString() {
        // payprice is left out of this text.
        return "Order [orderid=" + orderid + ", departureregionname=" + departureregionname + ", arrivalregionname="
                + arrivalregionname + ", state=" + state + ", count=" + count + ", paytime=" + paytime + ", totalprice=" + totalprice + ", departuretime="
                + departuretime + "]";
    }
    

    public enum Status {

        /** 待付款 */
        UNPAY(0, "等待支付"),
        /** 待出票 */
        PAYED(1, "等待出票"),
        /** 出票成功 */
        OUT_TICKET_SUCCESS(2, "出票成功"),
        /** 出票失败 */
        OUT_TICKET_FAIL(3, "出票失败"),
        /** 退款成功 */
        REFUND(4, "退款成功"),
        /** 取消 */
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
         * Linear search by code; an unmatched code such as 9 returns UNPAY.
         */
        public static Order.Status valueOf(int code) {
            for (Order.Status value : Order.Status.values()) {
                if (value.getCode() == code) {
                    return value;
                }
            }
            return UNPAY;
        }
    }
}
