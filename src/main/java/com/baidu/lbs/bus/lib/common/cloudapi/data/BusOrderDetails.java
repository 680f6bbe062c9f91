/*
 * Full details of one bus order, gathering its schedule, passengers, tickets, coupon, service fee,
 * insurance and rebooking data. String and object getters hand their fields to
 * Utils.notNullInstance. List getters replace a null list with an empty one and store it back in
 * the field. Time getters scale the stored long by 1000. Int flags become booleans by comparing
 * with 1, and getPrebooking returns its field raw, so it can be null.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.data;

import com.baidu.lbs.bus.lib.common.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BusOrderDetails implements Serializable {
    private static final long serialVersionUID = 686396713692440159L;
    /**
     * The $ in this type's name is an ordinary identifier character, and the type is a separate
     * top-level class.
     */
    private BusOrderDetails$Alternative alternative;
    private int hasqrcode;
    private String id;
    private Contact fetchuser;
    private String fetcherid;
    private int paytype;
    private int state;
    private int saletype;
    private String statehint;
    private String fetchtickethints;
    private String userid;
    private String transactionid;
    private String transactiondiscount;
    private String scoreprice;
    private int couponprice;
    private int payprice;
    private String src;
    private String supplierid;
    private int isshow;
    private String scheduleid;
    private String orderid;
    private int departureregionid;
    private String departureregionname;
    private int departurestationid;
    private int arrivalregionid;
    private String arrivalregionname;
    private int arrivalstationid;
    private String outerorderid;
    private int isshowouterorderid;
    /**
     * All time fields in this class are stored unscaled, and their getters multiply them by 1000
     * in long arithmetic.
     */
    private long departuretime;
    private long createtime;
    private long updatetime;
    private long paytime;
    private int totalprice;
    private int count;
    private long expiretime;
    private List<Ticket> tickets;
    private List<Contact> passengers;
    private BusScheduleDetails schedule;
    private BusOrderCoupon coupon;
    private ServiceFee servicefeeinfo;
    private BusOrderDetails.OrderInsurance insurance;
    private String popupmsg;
    private int ispopupmsg;
    private int paidcancel;
    private PreBooking prebooking;
    private ReBook reorder;
    private ReBook bookreturn;
    private String doc;

    /**
     * Scales by 1000 while the setter stores its argument unscaled, so setExpiretime(60) makes
     * this return 60000.
     */
    public long getExpiretime() {
        return expiretime * 1000;
    }

    public void setExpiretime(long expiretime) {
        this.expiretime = expiretime;
    }

    /**
     * True only for 1. Values such as 0, 2 or -1 all give false, and the same rule holds for
     * hasQrCode, isPopupMsg, isPaidcancel and isShowOutOrderId.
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
     * A state code missing from BusOrder.Status is reported as UNPAY.
     */
    public BusOrder.Status getState() {
        return BusOrder.Status.valueOf(state);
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
     * Scaled like the other times here, unlike BusOrder.getPaytime, which returns paytime raw.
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
     * Lazily replaces a null list with an empty ArrayList kept in the field. Repeated calls then
     * return the same list, and anything a caller adds stays in this object.
     */
    public List<Contact> getPassengers() {
        if (passengers == null) {
            passengers = new ArrayList<>(0);
        }
        return passengers;
    }

    /**
     * Same lazy empty-list rule as getPassengers.
     */
    public List<Ticket> getTickets() {
        if (tickets == null) {
            tickets = new ArrayList<>(0);
        }
        return tickets;
    }

    public BusScheduleDetails getSchedule() {
        // Passes the class along with the field, as every object getter here does except
        // getPrebooking.
        return Utils.notNullInstance(schedule, BusScheduleDetails.class);
    }

    public Contact getFetchUser() {
        return Utils.notNullInstance(fetchuser, Contact.class);
    }

    public BusOrderCoupon getCoupon() {
        return Utils.notNullInstance(coupon, BusOrderCoupon.class);
    }

    public BusOrderDetails.OrderInsurance getInsurance() {
        return Utils.notNullInstance(insurance, BusOrderDetails.OrderInsurance.class);
    }

    public ServiceFee getServiceFee() {
        return Utils.notNullInstance(servicefeeinfo, ServiceFee.class);
    }

    public boolean hasQrCode() {
        return hasqrcode == 1;
    }

    /**
     * Raw int behind isShowOutOrderId. Changing it with the setter changes that check: setting 1
     * makes it true, and any other value makes it false.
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

    public String getFetchtickethints() {
        return Utils.notNullInstance(fetchtickethints);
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
     * Returned raw with no notNullInstance call, so it is null whenever the field was never set.
     */
    public PreBooking getPrebooking() {
        return prebooking;
    }

    public int getSaleType() {
        return saletype;
    }

    public BusOrderDetails$Alternative getAlternative() {
        return Utils.notNullInstance(alternative, BusOrderDetails$Alternative.class);
    }

    /**
     * reorder and bookreturn share the ReBook type but come from separate fields, and each is
     * wrapped on its own.
     */
    public ReBook getReOrder() {
        return Utils.notNullInstance(reorder, ReBook.class);
    }

    public ReBook getBookReturn() {
        return Utils.notNullInstance(bookreturn, ReBook.class);
    }

    public String getStateHint() {
        return Utils.notNullInstance(statehint);
    }

    public String getStateDoc() {
        return Utils.notNullInstance(doc);
    }

    /**
     * Insurance section of the order. isShow checks status == 1, getInsurance wraps attr with its
     * class, and getList lazily creates an empty list of per-person entries.
     */
    public static class OrderInsurance implements Serializable {
        private static final long serialVersionUID = 876652836373560524L;
        private int status;
        private String title;
        private Insurance attr;
        private List<BusOrderDetails$SingleInsurance> list;

        public boolean isShow() {
            return status == 1;
        }

        public Insurance getInsurance() {
            return Utils.notNullInstance(attr, Insurance.class);
        }

        public List<BusOrderDetails$SingleInsurance> getList() {
            if (list == null) {
                // Same lazy empty-list rule as the outer list getters, stored back in the field so
                // later calls return the same list.
                list = new ArrayList<BusOrderDetails$SingleInsurance>(0);
            }
            return list;
        }

        public String getTitle() {
            return Utils.notNullInstance(title);
        }
    }
}
