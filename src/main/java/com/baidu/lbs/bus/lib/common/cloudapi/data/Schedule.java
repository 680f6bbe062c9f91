/*
 * Serializable bus schedule whose string getters mostly pass fields through Utils.notNullInstance.
 * Subclasses such as OrderDetails$OrderSchedule override some of these getters to read other
 * fields. The sellable count is kept as a string and can be replaced through setCanSellCount.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.data;

import com.baidu.lbs.bus.lib.common.utils.Utils;

import java.io.Serializable;

public class Schedule implements Serializable {

    /**
     * Display texts for ticket availability; nothing in this class compares cansellcount with
     * them.
     */
    public static final String CAN_SELL = "有票";
    public static final String NO_TICKET = "无票";

    private static final long serialVersionUID = -8739470497020733596L;

    private String id;
    private String startcityid;
    private String startstationid;
    private String startstationname;
    private String arrivalcityid;
    private String arrivalstationid;
    private String arrivalstationname;
    private long datetime;
    private int price;
    private String busdescription;
    private String cansellcount;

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
     * Returns the field as stored, so null when unset, unlike the other id getters.
     */
    public String getArrivalstationid() {
        return arrivalstationid;
    }

    public String getArrivalStationName() {
        return Utils.notNullInstance(arrivalstationname);
    }

    /**
     * Returned as stored; no unit conversion happens here.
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

    public String getCansellCount() {
        return Utils.notNullInstance(cansellcount);
    }

    public void setCanSellCount(String cansellcount) {
        this.cansellcount = cansellcount;
    }
}
