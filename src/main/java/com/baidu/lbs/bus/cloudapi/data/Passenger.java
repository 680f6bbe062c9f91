/*
 * Holds one passenger entry of an order as String fields only, including the price and both
 * timestamps. Every field is read through a getter that passes it to Utils.notNullInstance. The
 * class declares no constructor or setter, so nothing in it writes the fields.
 */
package com.baidu.lbs.bus.cloudapi.data;

import com.baidu.lbs.bus.utils.Utils;

import java.io.Serializable;

public class Passenger implements Serializable {

    private static final long serialVersionUID = -22824915199614666L;
    private String            userid;
    private String            orderid;
    private String            type;
    private String            seattype;
    private String            passengerid;
    private String            ticketid;
    private String            tickettype;
    private String            price;
    private String            createtime;
    private String            updatetime;
    private String            id;

    public String getUserid() {
        return Utils.notNullInstance(userid);
    }

    public String getOrderid() {
        return Utils.notNullInstance(orderid);
    }

    public String getType() {
        return Utils.notNullInstance(type);
    }

    public String getSeatType() {
        return Utils.notNullInstance(seattype);
    }

    public String getPassengerId() {
        return Utils.notNullInstance(passengerid);
    }

    /**
     * Backed by the ticketid field.
     */
    public String getTicketDd() {
        return Utils.notNullInstance(ticketid);
    }

    public String getTicketType() {
        return Utils.notNullInstance(tickettype);
    }

    /**
     * Price is kept and returned as a String, so callers must parse it before any arithmetic,
     * unlike the int prices in Schedule and ScheduleDetails.
     */
    public String getPrice() {
        return Utils.notNullInstance(price);
    }

    public String getCreateTime() {
        return Utils.notNullInstance(createtime);
    }

    public String getUpdateTime() {
        return Utils.notNullInstance(updatetime);
    }

    public String getId() {
        return Utils.notNullInstance(id);
    }
}
