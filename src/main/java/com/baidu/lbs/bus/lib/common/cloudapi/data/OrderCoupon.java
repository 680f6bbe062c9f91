/*
 * Serializable coupon record attached to an order, with plain getters over its stored fields.
 * Unlike the other data classes here, no getter substitutes a value. String getters return null
 * when a field was never set. createtime and updatetime come back exactly as stored, with no
 * conversion to milliseconds.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.data;

import java.io.Serializable;

public class OrderCoupon implements Serializable {

    private static final long serialVersionUID = -7135011559121412160L;

    private int id;
    private String userid;
    private String couponid;
    private long createtime;
    private long updatetime;
    private int paytype;
    private int terminal;
    private String title;
    private String desc;
    private int paylimit;
    private int money;
    private int minpay;
    private String orderid;

    public String getUserId() {
        return userid;
    }

    public String getOrderId() {
        return orderid;
    }

    public String getCouponId() {
        return couponid;
    }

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
