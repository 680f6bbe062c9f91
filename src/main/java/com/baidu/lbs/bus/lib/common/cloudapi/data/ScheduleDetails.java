/*
 * Holds one schedule's details: times, stations, regions, ticket limits, price, and nested
 * insurance and service-fee objects. String and nested-object getters pass their field through
 * Utils.notNullInstance rather than returning it directly. Int and long fields are returned as
 * stored, which is 0 when they were never set. Only a few fields have setters; the rest have none
 * in this class. The REQUIRE_ constants are bit flags meant to be combined with OR.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.data;

import com.baidu.lbs.bus.lib.common.utils.Utils;

import java.io.Serializable;

public class ScheduleDetails implements Serializable {

    /**
     * Keep this fixed so previously serialized instances still deserialize; if it changes, Java
     * serialization rejects them with InvalidClassException.
     */
    private static final long serialVersionUID = 8687866344213984183L;
    private String scheduleid;
    private String bustype;
    private long departuretime;
    private String departurestation;
    private String departureregion;
    private String departureregionid;
    private String arrivalstation;
    private String arrivalregion;
    private int maxticketcount;
    private int locktime;
    private int passengerinfo;
    private int fetcherinfo;
    private String tickethint;
    private int price;
    private int cansellcountamount;
    private String departurestationid;
    private String arrivalstationid;
    private String supplierid;
    private ScheduleDetails$InsuranceInfo insuranceinfo;
    private ServiceFee servicefee;
    private String nonworkinghint;

    /**
     * Each constant is a distinct bit, so any mix fits in one int: REQUIRE_ID|REQUIRE_PHONE is 1|4
     * = 5, and a flag is tested with value & flag != 0.
     */
    public static final transient int REQUIRE_ID = 1;
    public static final transient int REQUIRE_NAME = 1 << 1;
    public static final transient int REQUIRE_PHONE = 1 << 2;
    /**
     * 1|2|4 = 7, with every flag set.
     */
    public static final transient int REQUIRE_ALL = REQUIRE_ID | REQUIRE_NAME | REQUIRE_PHONE;

    public String getNonworkinghint() {
        return Utils.notNullInstance(nonworkinghint);
    }

    public String getScheduleId() {
        return Utils.notNullInstance(scheduleid);
    }

    public String getBusType() {
        return Utils.notNullInstance(bustype);
    }

    /**
     * Returned as stored, in whatever unit the source supplied; no conversion happens here.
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

    /**
     * Returns 0 when never set, like every int field here.
     */
    public int getMaxTicketCount() {
        return maxticketcount;
    }

    public int getLockTime() {
        return locktime;
    }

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
     * Reads the raw fields, so unset strings print as null. The output leaves out departureregion,
     * arrivalregion, departurestationid, insuranceinfo, servicefee and nonworkinghint.
     */
    @Override
    public String toString() {
        return "ScheduleDetails [scheduleid=" + scheduleid + ", bustype=" + bustype + ", departuretime=" + departuretime
                + ", departurestation=" + departurestation + ", arrivalstation=" + arrivalstation + ", maxticketcount="
                + maxticketcount + ", locktime=" + locktime + ", passengerinfo=" + passengerinfo + ", fetcherinfo="
                + fetcherinfo + ", tickethint=" + tickethint + ", price=" + price + ", cansellcountamount="
                + cansellcountamount + ", departureregionid=" + departureregionid + ", arrivalstationid="
                + arrivalstationid + ", supplierid=" + supplierid + "]";
    }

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
     * Unlike the String getters, this passes the Class along with the field, because a null
     * reference carries no runtime type for the helper to use.
     */
    public ScheduleDetails$InsuranceInfo getInsuranceInfo() {
        return Utils.notNullInstance(insuranceinfo, ScheduleDetails$InsuranceInfo.class);
    }

    public ServiceFee getServiceFee() {
        return Utils.notNullInstance(servicefee, ServiceFee.class);
    }

    public String getArrivalregion() {
        return Utils.notNullInstance(arrivalregion);
    }

    public String getDepartureregion() {
        return Utils.notNullInstance(departureregion);
    }

    /**
     * This is negative, so it cannot equal any count of zero or more.
     */
    public static final transient int TICKET_COUNT_UNKNOW = -1;

}
