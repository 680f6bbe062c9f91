/*
 * Summarizes one order attached to a carpool product: passenger, user id, state, status text,
 * order id, paid total and seat count.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.data;

import com.baidu.lbs.bus.lib.common.utils.Utils;

import java.io.Serializable;

/**
 * 订单概述
 */
public class CarpoolProductDetails$Ordersummary implements Serializable {

    private static final long serialVersionUID = 6598296994349535132L;
    private User passenger;// 乘客信息
    private String userid;// 乘客编号
    private int state;// 订单状态
    private String statehint;// 状态描述
    private String orderid;// 订单id
    private int totalprice;// 实付金额
    private int seating;// 座位数

    public User getPassenger() {
        return Utils.notNullInstance(passenger, User.class);
    }

    public String getUserid() {
        // Returns userid as stored, so it can be null, unlike the other string getters here.
        return userid;
    }

    public int getState() {
        // Raw state code with no Config mapping, unlike CarpoolOrder.getState.
        return state;
    }

    public String getStatehint() {
        return Utils.notNullInstance(statehint);
    }

    public String getOrderid() {
        return Utils.notNullInstance(orderid);
    }

    public int getTotalprice() {
        return totalprice;
    }

    public int getSeating() {
        return seating;
    }

}
