/*
 * Records a coupon applied to an order: the user, order and coupon ids, creation and update times,
 * terminal, and the coupon's title, description, payment type, limit, amount and minimum payment.
 * It has only getters, which return the raw fields, so unset strings come back null. Values arrive
 * only through deserialization or reflection.
 */
package com.baidu.lbs.bus.cloudapi.data;

import java.io.Serializable;

public class OrderCoupon implements Serializable {

    private static final long serialVersionUID = -7135011559121412160L;

    private String userid;
    private String orderid;
    private String couponid;
    private long createtime;
    private long updatetime;
    private int terminal;
    private int id;
    private String title;
    private String desc;
    private int paytype;
    private int paylimit;
    private int money;
    private int minpay;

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
