/*
 * Holds one bus schedule and exposes it through getters. Most string getters pass their field to
 * Utils.notNullInstance, while getArrivalstationid returns its field unchanged. The sellable count
 * is the only field with a setter. OrderDetails.OrderSchedule overrides the station-name,
 * bus-description and date getters, so code holding a Schedule may receive values from that
 * subclass's own fields.
 */
package com.baidu.lbs.bus.cloudapi.data;

import com.baidu.lbs.bus.utils.Utils;

import java.io.Serializable;

public class Schedule implements Serializable {
    private static final long serialVersionUID = -8739470497020733596L;
    private String            id;
    private String            startcityid;
    private String            arrivalcityid;
    private String            startstationid;
    private String            startstationname;
    private String            arrivalstationid;
    private String            arrivalstationname;
    private String            cansellcount;
    private long              datetime;
    private int               price;
    private String            busdescription;
    public static final String CAN_SELL = "有票";
    public static final String NO_TICKET = "无票";

    public String getId() {
        return Utils.notNullInstance(id);
    }

    public String getStartCityId() {
        return Utils.notNullInstance(startcityid);
    }

    public String getStartStationId() {
        return Utils.notNullInstance(startstationid);
    }

    public String getStartStationName() {
        return Utils.notNullInstance(startstationname);
    }

    public String getArrivalCityId() {
        return Utils.notNullInstance(arrivalcityid);
    }

    /**
     * Returns the raw field, so the result can be null, unlike the other id getters here.
     */
    public String getArrivalstationid() {
        return arrivalstationid;
    }

    public String getArrivalStationName() {
        return Utils.notNullInstance(arrivalstationname);
    }

    /**
     * Returned unscaled; no factor is applied here, unlike the OrderDetails time getters.
     */
    public long getDateTime() {
        return datetime;
    }

    public int getPrice() {
        return price;
    }

    public String getBusDescription() {
        return Utils.notNullInstance(busdescription);
    }

    /**
     * The count is a String; setCanSellCount stores its argument unchanged, null included, and
     * this getter passes it through Utils.notNullInstance on read.
     */
    public String getCansellCount() {
        return Utils.notNullInstance(cansellcount);
    }

    public void setCanSellCount(String canSellCount) {
        this.cansellcount = canSellCount;
    }
}
