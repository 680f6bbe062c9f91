/*
 * Holds one bus order's fields and exposes them through getters that normalize values when read
 * rather than when written. String and nested-object getters pass the field to
 * Utils.notNullInstance. The two list getters create and keep an empty list when their field is
 * null. Every top-level time getter multiplies the stored value by 1000. The state int becomes an
 * Order.Status on each call, and two int flags become booleans by comparison with 1. The nested
 * OrderSchedule feeds order-specific fields into the getters that Schedule declares.
 */
package com.baidu.lbs.bus.cloudapi.data;

import com.baidu.lbs.bus.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderDetails implements Serializable {
    /**
     * Changing this value makes previously serialized OrderDetails instances fail to deserialize
     * with an InvalidClassException.
     */
    private static final long serialVersionUID = 686396713692440159L;
    private String            userid;
    private String            orderid;
    private String            scheduleid;
    private int               departureregionid;
    private String            departureregionname;
    private int               departurestationid;
    private int               arrivalregionid;
    private String            arrivalregionname;
    private int               arrivalstationid;
    private int               state;
    private int               count;
    private int               totalprice;
    private String            fetcherid;
    private int               couponprice;
    private String            scoreprice;
    private String            transactiondiscount;
    private int               payprice;
    private String            src;
    private long              paytime;
    private int               paytype;
    private String            transactionid;
    private String            supplierid;
    private String            outerorderid;
    private long              createtime;
    private long              updatetime;
    private long              departuretime;
    private String            id;
    private long              expiretime;
    private List<Contact>     passengers;
    private List<Ticket>      tickets;
    private OrderSchedule     schedule;
    private Contact           fetchuser;
    private OrderCoupon       coupon;
    private int               isshow;
    private int                 isshowouterorderid;
    private String              fetchtickethints;

    /**
     * Scales the stored value by 1000 on every read, while setExpiretime stores its argument
     * unchanged, so setting 60 reads back as 60000, and code that copies the value via get then
     * set multiplies it again.
     */
    public long getExpiretime() {
        return expiretime * 1000;
    }

    public void setExpiretime(long expiretime) {
        this.expiretime = expiretime;
    }

    /**
     * True only for the exact value 1; 0, 2 or -1 all read as false.
     */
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

    /**
     * Converts the raw int with Order.Status.valueOf on every call; no Status is cached in this
     * class.
     */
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
     * Uses the same 1000 scaling as getExpiretime; a field that was never filled stays 0 and reads
     * as 0.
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

    /**
     * Reads the top-level departuretime scaled by 1000, whereas getSchedule().getDateTime()
     * returns the nested schedule's own departuretime unscaled, so the two values are not
     * interchangeable.
     */
    public long getDepartureTime() {
        return departuretime * 1000;
    }

    public String getId() {
        return Utils.notNullInstance(id);
    }

    /**
     * Stores the new empty list back into the field, so every later call returns that same list
     * and anything added to it stays part of this order.
     */
    public List<Contact> getPassengers() {
        if (passengers == null) {
            passengers = new ArrayList<Contact>(0);
        }
        return passengers;
    }

    /**
     * Follows the same lazy empty-list rule as getPassengers.
     */
    public List<Ticket> getTickets() {
        if (tickets == null) {
            tickets = new ArrayList<Ticket>(0);
        }
        return tickets;
    }

    /**
     * Passes OrderSchedule.class along with the field to the two-argument Utils.notNullInstance;
     * whatever it returns is not stored back into schedule, unlike the lists in getPassengers and
     * getTickets.
     */
    public OrderSchedule getSchedule() {
        return Utils.notNullInstance(schedule, OrderSchedule.class);
    }

    public Contact getFetchUser() {
        return Utils.notNullInstance(fetchuser, Contact.class);
    }

    public OrderCoupon getCoupon() {
        return Utils.notNullInstance(coupon, OrderCoupon.class);
    }

    public int getIsshowouterorderid() {
        return isshowouterorderid;
    }

    public void setIsshowouterorderid(int isshowouterorderid) {
        this.isshowouterorderid = isshowouterorderid;
    }

    /**
     * True only when isshowouterorderid is exactly 1; getIsshowouterorderid returns the raw int
     * for callers that need any other value.
     */
    public boolean isShowOutOrderId() {
        return isshowouterorderid == 1;
    }

    /**
     * Returns the field as stored, without Utils.notNullInstance, so the result is null until the
     * field is set or filled in.
     */
    public String getFetchtickethints() {
        return fetchtickethints;
    }

    public void setFetchtickethints(String fetchtickethints) {
        this.fetchtickethints = fetchtickethints;
    }

    /**
     * Its overrides make any code that holds it as a Schedule read the order's departurestation,
     * arrivalstation, bustype and departuretime instead of the same-purpose fields that Schedule
     * declares.
     */
    public static class OrderSchedule extends Schedule {

        private static final long serialVersionUID = -8229712051053389879L;
        private String departurestation;
        private String arrivalstation;
        private String bustype;
        private long   departuretime;

        @Override
        public String getStartStationName() {
            return Utils.notNullInstance(departurestation);
        }

        @Override
        public String getArrivalStationName() {
            return Utils.notNullInstance(arrivalstation);
        }

        @Override
        public String getBusDescription() {
            return Utils.notNullInstance(bustype);
        }

        /**
         * Returns departuretime as stored, without the 1000 scaling that the OrderDetails time
         * getters apply.
         */
        @Override
        public long getDateTime() {
            return departuretime;
        }

    }
}
