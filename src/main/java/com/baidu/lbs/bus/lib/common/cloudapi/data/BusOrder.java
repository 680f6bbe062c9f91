package com.baidu.lbs.bus.lib.common.cloudapi.data;

import com.baidu.lbs.bus.lib.common.utils.Utils;
import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class BusOrder implements Serializable {
    private static final long serialVersionUID = 2585272323513375562L;
    @Expose
    private String orderid;
    @Expose
    private String departureregionname;
    @Expose
    private String arrivalregionname;
    @Expose
    private int state;
    @Expose
    private int count;
    @Expose
    private long paytime;
    private int payprice;
    @Expose
    private int totalprice;
    @Expose
    private long departuretime;

    public String getOrderId() {
        return Utils.notNullInstance(orderid);
    }

    public String getDepartureRegionName() {
        return Utils.notNullInstance(departureregionname);
    }

    public String getArrivalRegionName() {
        return Utils.notNullInstance(arrivalregionname);
    }

    /**
     * A state code that is unknown or missing maps to UNPAY.
     */
    public BusOrder$Status getState() {
        return BusOrder$Status.valueOf(state);
    }

    public int getCount() {
        return count;
    }

    /**
     * Returned as stored, without the ×1000 that getDepartureTime applies.
     */
    public long getPaytime() {
        return paytime;
    }

    public int getTotalPrice() {
        return totalprice;
    }

    /**
     * Stored in seconds, returned in milliseconds: 90 becomes 90000.
     */
    public long getDepartureTime() {
        return departuretime * 1000;
    }

    public int getPayprice() {
        return payprice;
    }

    public void setPayprice(int payprice) {
        this.payprice = payprice;
    }

    @Override
    public String toString() {
        return "Order [orderid=" + orderid + ", departureregionname=" + departureregionname + ", arrivalregionname="
                + arrivalregionname + ", state=" + state + ", count=" + count + ", paytime=" + paytime + ", totalprice="
                + totalprice + ", departuretime=" + departuretime + "]";
    }
}
