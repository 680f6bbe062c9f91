/*
 * Serializable full order record whose getters turn raw values into usable ones. Second timestamps
 * are multiplied by 1000, integer flags become booleans by comparison with 1, the state code maps
 * to Order.Status, and strings and nested objects pass through Utils.notNullInstance. List getters
 * create and keep an empty list when none was set. The order ties together its schedule,
 * passengers, tickets, fetch user, coupon, service fee and the nested OrderInsurance block.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.data;

import com.baidu.lbs.bus.lib.common.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderDetails implements Serializable {

    private static final long serialVersionUID = 686396713692440159L;

    private String userid;
    private String orderid;
    private String scheduleid;
    private int departureregionid;
    private String departureregionname;
    private int departurestationid;
    private int arrivalregionid;
    private String arrivalregionname;
    private int arrivalstationid;
    /**
     * Raw state code; getState() maps it and falls back to UNPAY for unknown values.
     */
    private int state;
    private int count;
    private int totalprice;
    private String fetcherid;
    private long createtime;
    private long updatetime;
    private List<Contact> passengers;
    private long departuretime;
    private int couponprice;
    private String scoreprice;
    private int payprice;
    private String src;
    private long paytime;
    private int paytype;
    private String transactionid;
    private String supplierid;
    private String outerorderid;
    /**
     * isshow and the other int flags below count as true only when exactly 1; 0, 2 or any other
     * value reads as false.
     */
    private int isshow;
    private List<Ticket> tickets;
    private String id;
    private long expiretime;
    private int hasqrcode;
    private OrderDetails$OrderSchedule schedule;
    private Contact fetchuser;
    private OrderCoupon coupon;
    private OrderDetails.OrderInsurance insurance;
    private String transactiondiscount;
    private ServiceFee servicefeeinfo;

    private String popupmsg;
    private String fetchtickethints;
    private int isshowouterorderid;
    private int ispopupmsg;
    private int paidcancel;

    /**
     * Converts seconds to milliseconds: a stored 120 returns 120000.
     */
    public long getExpiretime() {
        return expiretime * 1000;
    }

    /**
     * Takes seconds, the unit getExpiretime() scales from; passing milliseconds would make the
     * getter return a value 1000 times too large.
     */
    public void setExpiretime(long expiretime) {
        this.expiretime = expiretime;
    }

    public boolean isShowShareButton() {
        return isshow == 1;
    }

    public String getUserId() {
        return Utils.notNullInstance(userid);
    }

    public String getOrderId() {
        return Utils.notNullInstance(orderid);
    }

    public String getScheduleId() {
        return Utils.notNullInstance(scheduleid);
    }

    public int getDepartureRegionId() {
        return departureregionid;
    }

    public String getDepartureRegionName() {
        return Utils.notNullInstance(departureregionname);
    }

    public int getDepartureStationId() {
        return departurestationid;
    }

    public int getArrivalRegionId() {
        return arrivalregionid;
    }

    public String getArrivalRegionName() {
        return Utils.notNullInstance(arrivalregionname);
    }

    public int getArrivalStationId() {
        return arrivalstationid;
    }

    public Order.Status getState() {
        return Order.Status.valueOf(state);
    }

    public int getCount() {
        return count;
    }

    public int getTotalPrice() {
        return totalprice;
    }

    public String getFetcherid() {
        return Utils.notNullInstance(fetcherid);
    }

    public int getCouponprice() {
        return couponprice;
    }

    /**
     * scoreprice is a string, while the other price fields are ints.
     */
    public String getScoreprice() {
        return Utils.notNullInstance(scoreprice);
    }

    public String getTransactiondiscount() {
        return Utils.notNullInstance(transactiondiscount);
    }

    public int getPayprice() {
        return payprice;
    }

    public String getSrc() {
        return Utils.notNullInstance(src);
    }

    /**
     * Scales stored seconds to milliseconds, as the create, update and departure getters below
     * also do.
     */
    public long getPaytime() {
        return paytime * 1000;
    }

    public int getPaytype() {
        return paytype;
    }

    public String getTransactionid() {
        return Utils.notNullInstance(transactionid);
    }

    public String getSupplierid() {
        return Utils.notNullInstance(supplierid);
    }


    public String getOuterOrderid() {
        return Utils.notNullInstance(outerorderid);
    }

    public long getCreateTime() {
        return createtime * 1000;
    }

    public long getUpdateTime() {
        return updatetime * 1000;
    }

    public long getDepartureTime() {
        return departuretime * 1000;
    }

    public String getId() {
        return Utils.notNullInstance(id);
    }

    /**
     * A missing list is replaced by an empty one that is kept, so repeated calls return the same
     * instance and additions persist on this order.
     */
    public List<Contact> getPassengers() {
        if (passengers == null) {
            passengers = new ArrayList<Contact>(0);
        }
        return passengers;
    }

    public List<Ticket> getTickets() {
        if (tickets == null) {
            tickets = new ArrayList<Ticket>(0);
        }
        return tickets;
    }

    public OrderDetails$OrderSchedule getSchedule() {
        return Utils.notNullInstance(schedule, OrderDetails$OrderSchedule.class);
    }

    public Contact getFetchUser() {
        return Utils.notNullInstance(fetchuser, Contact.class);
    }

    public OrderCoupon getCoupon() {
        return Utils.notNullInstance(coupon, OrderCoupon.class);
    }

    public OrderDetails.OrderInsurance getInsurance() {
        return Utils.notNullInstance(insurance, OrderDetails.OrderInsurance.class);
    }

    public ServiceFee getServiceFee() {
        return Utils.notNullInstance(servicefeeinfo, ServiceFee.class);
    }

    public boolean hasQrCode() {
        return hasqrcode == 1;
    }

    /**
     * Raw flag value; isShowOutOrderId() gives the same information as a boolean.
     */
    public int getIsshowouterorderid() {
        return isshowouterorderid;
    }

    public void setIsshowouterorderid(int isshowouterorderid) {
        this.isshowouterorderid = isshowouterorderid;
    }

    public boolean isShowOutOrderId() {
        return isshowouterorderid == 1;
    }

    /**
     * Returned as stored, so null if never set, unlike getPopupmsg.
     */
    public String getFetchtickethints() {
        return fetchtickethints;
    }

    public void setFetchtickethints(String fetchtickethints) {
        this.fetchtickethints = fetchtickethints;
    }

    public String getPopupmsg() {
        return Utils.notNullInstance(popupmsg);
    }

    public boolean isPopupMsg() {
        return ispopupmsg == 1;
    }

    public boolean isPaidcancel() {
        return paidcancel == 1;
    }

    /**
     * Insurance block of an order. status 1 means show it, and getList keeps an empty list when
     * the field is null.
     */
    public static class OrderInsurance implements Serializable {
        private static final long serialVersionUID = 876652836373560524L;

        private int status;
        private List<OrderDetails$SingleInsurance> list;
        private String title;
        private Insurance attr;

        public boolean isShow() {
            return status == 1;
        }

        public Insurance getInsurance() {
            return Utils.notNullInstance(attr, Insurance.class);
        }

        public List<OrderDetails$SingleInsurance> getList() {
            if (list == null) {
                list = new ArrayList<OrderDetails$SingleInsurance>(0);
            }

            return list;
        }

        public String getTitle() {
            return Utils.notNullInstance(title);
        }
    }
}
