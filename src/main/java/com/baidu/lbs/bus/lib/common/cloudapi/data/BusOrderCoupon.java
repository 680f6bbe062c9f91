/*
 * Serializable record of a coupon applied to an order, with amounts as ints and times as longs.
 * Unlike most classes here, its getters return fields unchanged, so the String getters can return
 * null and no time is scaled.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.data;

import java.io.Serializable;

public class BusOrderCoupon implements Serializable {
    private static final long serialVersionUID = -7135011559121412160L;
    private String userid;
    private String orderid;
    private int id;
    private String couponid;
    private String title;
    /**
     * money, minpay and paylimit are plain ints, and this class applies no unit conversion to
     * them.
     */
    private int money;
    private long createtime;
    private long updatetime;
    private String desc;
    private int minpay;
    private int paylimit;
    private int paytype;
    private int terminal;

    public String getUserId() {
        return userid;
    }

    public String getOrderId() {
        return orderid;
    }

    public String getCouponId() {
        return couponid;
    }

    /**
     * Returned exactly as stored, not multiplied by 1000 as BusOrderDetails does with its times.
     */
    public long getCreateTime() {
        return createtime;
    }

    public long getUpdateTime() {
        return updatetime;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public int getPayType() {
        return paytype;
    }

    public int getTerminal() {
        return terminal;
    }

    public int getMoney() {
        return money;
    }

    public int getPayLimit() {
        return paylimit;
    }

    public int getMinPay() {
        return minpay;
    }

}
