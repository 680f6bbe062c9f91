/*
 * Describes one carpool product schedule with route points, times, car, seat counts, state, price,
 * tags and per-order summaries. Strings and objects go through Utils.notNullInstance, lists are
 * filled in lazily, and numbers are returned as stored.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.data;

import com.baidu.lbs.bus.lib.common.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CarpoolProductDetails implements Serializable {

    private String scheduleid;// 产品ID
    private Poi departureregion;// 上车点
    private Poi arrivalregion;// 下车点
    private long departuretime;// 出发时间
    private long arrivaltime;// 到达时间
    private Car car;// 车辆信息
    private int totalsellcount;// 总的可售卖座位数
    private int cansellcount;// 剩余可售卖座位数
    private int soldcount;// 已售卖座位数
    private int state;// 车次状态
    private String statehint;// 车次状态描述
    private int ordercount;// 订单数量
    private int price;// 单座价格
    private List<Tag> tags;// 标签集合
    private String extratag;// 折扣或加价标签
    private List<CarpoolProductDetails$Ordersummary> ordersummary;// 订单概述

    public String getScheduleid() {
        return Utils.notNullInstance(scheduleid);
    }

    public Poi getDepartureregion() {
        return Utils.notNullInstance(departureregion, Poi.class);
    }

    public Poi getArrivalregion() {
        return Utils.notNullInstance(arrivalregion, Poi.class);
    }

    public long getDeparturetime() {
        // Returned as stored with no seconds-to-milliseconds step, unlike the order classes, so
        // check the unit before mixing this value with their times.
        return departuretime;
    }

    public long getArrivaltime() {
        return arrivaltime;
    }

    public Car getCar() {
        return Utils.notNullInstance(car, Car.class);
    }

    public int getTotalsellcount() {
        // The three seat counts are separate fields, and nothing here keeps cansellcount plus
        // soldcount equal to totalsellcount.
        return totalsellcount;
    }

    public int getCansellcount() {
        return cansellcount;
    }

    public int getSoldcount() {
        return soldcount;
    }

    public int getState() {
        // Raw schedule state code, not mapped through Config.
        return state;
    }

    public String getStatehint() {
        return Utils.notNullInstance(statehint);
    }

    public int getOrdercount() {
        return ordercount;
    }

    public int getPrice() {
        return price;
    }

    public List<Tag> getTags() {
        if (tags == null) {
            tags = new ArrayList<Tag>(0);
        }
        return tags;
    }

    public String getExtratag() {
        return Utils.notNullInstance(extratag);
    }

    public List<CarpoolProductDetails$Ordersummary> getOrdersummary() {
        // Stores the empty list it creates, so repeated calls share it and items that callers add
        // persist.
        if (ordersummary == null) {
            ordersummary = new ArrayList<CarpoolProductDetails$Ordersummary>(0);
        }
        return ordersummary;
    }
}
