/*
 * Computes a service fee in cents from a per-unit price and a charging mode that applies the price
 * either per ticket or once per order.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.data;

import java.io.Serializable;

public class ServiceFee implements Serializable {

    private static final long serialVersionUID = 3876047726733929846L;
    /**
     * servicefee 单位：分
     */
    private int servicefee;

    /**
     * 价格单位：分
     */
    private int price;

    /**
     * 计费方式 0:按车票计费 1:按订单计费
     */
    private int type;

    public static final int COUNT_IN_TICKET = 0;
    public static final int COUNT_IN_ORDER = 1;

    public int getPrice() {

        // price wins over servicefee when both are positive. For type 0 with price 0 and
        // servicefee 300 the result is 300, while an unknown type gives 0.
        if (type == COUNT_IN_ORDER || type == COUNT_IN_TICKET) {
            if (price > 0) {
                return price;
            } else if (servicefee > 0) {
                return servicefee;
            }
        }
        return 0;
    }

    /**
     * 计费方式 0:按车票计费 1:按订单计费
     */
    public int getCountType() {

        return type;
    }

    /**
     * For example, a price of 300 with per-ticket charging and 3 tickets gives 900, while
     * per-order charging gives 300.
     */
    public int getTotalPrice(int ticketCount) {
        return getPrice() * getCount(ticketCount);
    }

    public int getCount(int ticketCount) {
        int count = 0;
        // Zero tickets always cost nothing, and an unknown type also leaves the count at 0.
        if (ticketCount == 0) {
            count = 0;
        } else if (type == COUNT_IN_TICKET) {
            count = ticketCount;
        } else if (type == COUNT_IN_ORDER) {
            count = 1;
        }
        return count;

    }

}
