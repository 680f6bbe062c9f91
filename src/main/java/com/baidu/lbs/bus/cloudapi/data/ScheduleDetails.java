/*
 * Holds the details of one schedule: route endpoints, price, ticket limits and the information a
 * booking must collect. Most string getters pass their field to Utils.notNullInstance, and the int
 * getters return fields as stored. Setters exist only for the limit, hint, price, region and
 * supplier fields. The REQUIRE_ constants are single-bit values that combine with bitwise OR, and
 * toString dumps the raw fields.
 */
package com.baidu.lbs.bus.cloudapi.data;

import com.baidu.lbs.bus.utils.Utils;

import java.io.Serializable;

public class ScheduleDetails implements Serializable {

    private static final long serialVersionUID = 8687866344213984183L;
    private String            scheduleid;
    private String            bustype;
    private long              departuretime;
    private String            departureregionid;
    private String            departurestation;
    private String            departurestationid;
    /**
     * Has no getter; toString is the only code in this class that reads it.
     */
    private String            arrivalstationid;
    private String            arrivalstation;
    private int               maxticketcount;
    private int               locktime;
    private int               passengerinfo;
    private int               fetcherinfo;
    private String            supplierid;
    private String            tickethint;
    private int               price;
    private int               cansellcountamount;
    /**
     * Each REQUIRE_ flag is a distinct bit, so any combination is a unique int from 0 to 7:
     * REQUIRE_ID | REQUIRE_PHONE is 5, and a value masked with REQUIRE_NAME is non-zero only if
     * its 2 bit is set.
     */
    public static final transient int     REQUIRE_ID    = 1;// binary
                                                            // 0001
    public static final transient int     REQUIRE_NAME  = 2;// binary
                                                            // 0010
    public static final transient int     REQUIRE_PHONE = 4;// binary
                                                            // 0100
    public static final transient int     REQUIRE_ALL   = 7;// binary
                                                            // 0111
    public static final transient int     TICKET_COUNT_UNKNOW  = -1;

    public String getScheduleId() {
        return Utils.notNullInstance(scheduleid);
    }

    public String getBusType() {
        return Utils.notNullInstance(bustype);
    }

    /**
     * Returned as stored, without the 1000 factor that OrderDetails applies to its departure time.
     */
    public long getDepartureTime() {
        return departuretime;
    }

    public String getDeparturestationId() {
        return Utils.notNullInstance(departurestationid);
    }

    public String getDepartureStation() {
        return Utils.notNullInstance(departurestation);
    }

    public String getArrivalStation() {
        return Utils.notNullInstance(arrivalstation);
    }

    public int getMaxTicketCount() {
        return maxticketcount;
    }

    public int getLockTime() {
        return locktime;
    }

    /**
     * Returned as a plain int; this class does no decoding of the value.
     */
    public int getPassengerInfo() {
        return passengerinfo;
    }

    public int getFetcherInfo() {
        return fetcherinfo;
    }

    public String getTicketHint() {
        return Utils.notNullInstance(tickethint);
    }

    public void setMaxTicketCount(int maxticketcount) {
        this.maxticketcount = maxticketcount;
    }

    public void setLockTime(int locktime) {
        this.locktime = locktime;
    }

    public void setPassengerInfo(int passengerinfo) {
        this.passengerinfo = passengerinfo;
    }

    public void setFetcherInfo(int fetcherinfo) {
        this.fetcherinfo = fetcherinfo;
    }

    public void setTicketHint(String tickethint) {
        this.tickethint = tickethint;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    /**
     * This field has no setter, unlike price and the ticket limits.
     */
    public int getCansellCountAmount() {
        return cansellcountamount;
    }

    public String getDepartureregionid() {
        return Utils.notNullInstance(departureregionid);
    }

    public void setDepartureregionid(String departureregionid) {
        this.departureregionid = departureregionid;
    }


    public String getSupplierid() {
        return Utils.notNullInstance(supplierid);
    }

    public void setSupplierid(String supplierid) {
        this.supplierid = supplierid;
    }

    /**
     * Concatenates the raw fields rather than the getters, so unset strings print as null instead
     * of passing through Utils.notNullInstance; it also includes arrivalstationid, which has no
     * getter.
     */
    @Override
    public String toString() {
        return "ScheduleDetails [scheduleid=" + scheduleid + ", bustype=" + bustype + ", departuretime="
                + departuretime + ", departurestation=" + departurestation + ", arrivalstation=" + arrivalstation
                + ", maxticketcount=" + maxticketcount + ", locktime=" + locktime + ", passengerinfo="
                + passengerinfo + ", fetcherinfo=" + fetcherinfo + ", tickethint=" + tickethint + ", price=" + price
                + ", cansellcountamount=" + cansellcountamount + ", departureregionid=" + departureregionid
                + ", arrivalstationid=" + arrivalstationid + ", supplierid=" + supplierid + "]";
    }
}
