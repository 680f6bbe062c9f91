package com.baidu.lbs.bus.lib.common.cloudapi.data;

import com.baidu.lbs.bus.lib.common.utils.Utils;
import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class Order implements Serializable {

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
    @Expose
    private int totalprice;
    @Expose
    private long departuretime;
    private int payprice;

    public String getOrderId() {
        return Utils.notNullInstance(orderid);
    }

    public String getDepartureRegionName() {
        return Utils.notNullInstance(departureregionname);
    }

    public String getArrivalRegionName() {
        return Utils.notNullInstance(arrivalregionname);
    }

    public Order$Status getState() {
        return Order$Status.valueOf(state);
    }

    public int getCount() {
        return count;
    }

    /**
     * Returned unscaled, unlike getDepartureTime, which multiplies by 1000.
     */
    public long getPaytime() {
        return paytime;
    }

    public int getTotalPrice() {
        return totalprice;
    }

    public long getDepartureTime() {
        return departuretime  * 1000;
    }

    public int getPayprice() {
        return payprice;
    }

    public void setPayprice(int payprice) {
        this.payprice = payprice;
    }

    /**
     * payprice is left out of this text.
     */
    @Override
    public String toString() {
        return "Order [orderid=" + orderid + ", departureregionname=" + departureregionname + ", arrivalregionname="
                + arrivalregionname + ", state=" + state + ", count=" + count + ", paytime=" + paytime + ", totalprice=" + totalprice + ", departuretime="
                + departuretime + "]";
    }
    
}
