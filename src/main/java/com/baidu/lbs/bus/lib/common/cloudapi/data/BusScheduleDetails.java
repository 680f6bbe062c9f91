/*
 * Detailed data for one schedule as used while booking: seat limits, lock time, required passenger
 * and fetcher fields, price, stations, insurance, service fee and prebooking. passengerinfo and
 * fetcherinfo are bit masks built from the REQUIRE_ constants, and cansellcountamount can hold
 * TICKET_COUNT_UNKNOW. Getters mostly wrap fields in Utils.notNullInstance, getDepartureTime
 * scales by 1000, and several setters let callers overwrite values after loading.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.data;

import com.baidu.lbs.bus.lib.common.utils.Utils;

import java.io.Serializable;

public class BusScheduleDetails implements Serializable {
    /**
     * The flags 1, 2 and 4 each take a separate bit, so REQUIRE_ALL is 7 and any subset combines
     * by OR. Being static, they are not part of the serialized state.
     */
    public static final transient int REQUIRE_ID = (1 << 0);
    public static final transient int REQUIRE_NAME = (1 << 1);
    public static final transient int REQUIRE_PHONE = (1 << 2);
    public static final transient int REQUIRE_ALL = REQUIRE_ID | REQUIRE_NAME | REQUIRE_PHONE;
    /**
     * cansellcountamount must be compared with this -1 before it is treated as a number of seats.
     */
    public static final transient int TICKET_COUNT_UNKNOW = -1;
    private static final long serialVersionUID = 8687866344213984183L;
    /**
     * 线路号id
     */
    private String scheduleid;
    /**
     * 车辆班次类型
     */
    private String bustype;
    /**
     * 发车时间
     */
    private long departuretime;
    /**
     * 始发站点
     */
    private String departurestation;
    /**
     * 到达站点
     */
    private String arrivalstation;
    /**
     * 最大购票数
     */
    private int maxticketcount;
    /**
     * 锁座时长
     */
    private int locktime;
    /**
     * 购票时需要填写的乘车人信息，按位表示
     * {@link #REQUIRE_ID}
     * {@link #REQUIRE_NAME}
     * {@link #REQUIRE_PHONE}
     */
    private int passengerinfo;
    /**
     * 取票人需要填写的信息，按位表示
     * {@link #REQUIRE_ID}
     * {@link #REQUIRE_NAME}
     * {@link #REQUIRE_PHONE}
     */
    private int fetcherinfo;
    /**
     * 取票提示
     */
    private String tickethint;
    /**
     * 购票价格
     */
    private int price;
    /**
     * 可售数量，{@link #TICKET_COUNT_UNKNOW} 表示未知
     */
    private int cansellcountamount;
    /**
     * 出发站点id
     */
    private String departurestationid;
    /**
     * 出发城市名字
     */
    private String departureregion;
    /**
     * 到达站点id
     */
    private String arrivalstationid;
    /**
     * 到达城市名字
     */
    private String arrivalregion;
    /**
     * 供应商编号
     */
    private String supplierid;
    /**
     * 保险信息
     */
    private InsuranceInfo insuranceinfo;
    /**
     * 发车时间已变更提示
     */
    private String schedulechangedhint;
    /**
     * 服务费信息
     */
    private ServiceFee servicefee;
    /**
     * Read and written through a raw getter and setter, with no null substitution.
     */
    private PreBooking prebooking;
    /**
     * 备选车次提示信息
     */
    private String alternativehints;
    /**
     * 出发城市id
     */
    private String departureregionid;

    /**
     * 非工作时间提示
     */
    private String nonworkinghint;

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
     * Scaled by 1000 in long arithmetic, while toString prints the unscaled field.
     */
    public long getDepartureTime() {
        return departuretime * 1000;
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
     * Bit mask: 5 is REQUIRE_ID | REQUIRE_PHONE, so (5 & REQUIRE_NAME) is 0 and no name is
     * required, while (5 & REQUIRE_ID) is 1.
     */
    public int getPassengerInfo() {
        return passengerinfo;
    }

    /**
     * Same bit layout as getPassengerInfo, applied to the ticket fetcher.
     */
    public int getFetcherInfo() {
        return fetcherinfo;
    }

    public String getTicketHint() {
        return Utils.notNullInstance(tickethint);
    }

    /**
     * These setters overwrite the parsed values in place without checks, so a negative or zero
     * maximum is stored as given.
     */
    public void setMaxTicketCount(int maxTicketCount) {
        maxticketcount = maxTicketCount;
    }

    public void setLockTime(int lockTime) {
        locktime = lockTime;
    }

    public void setPassengerInfo(int passengerInfo) {
        passengerinfo = passengerInfo;
    }

    public void setFetcherInfo(int fetcherInfo) {
        fetcherinfo = fetcherInfo;
    }

    public void setTicketHint(String ticketHint) {
        tickethint = ticketHint;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int pPrice) {
        price = pPrice;
    }

    /**
     * May be TICKET_COUNT_UNKNOW (-1) rather than a count, so check for it before comparing with a
     * requested number of tickets.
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
     * Object getters pass their class along with the field, while getPrebooking does not.
     */
    public InsuranceInfo getInsuranceInfo() {
        return Utils.notNullInstance(insuranceinfo, InsuranceInfo.class);
    }

    public ServiceFee getServiceFee() {
        return Utils.notNullInstance(servicefee, ServiceFee.class);
    }

    /**
     * Leaves out insurance, service fee, prebooking, the hints and the region names, and prints
     * departuretime unscaled.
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

    public String getArrivalregion() {
        return Utils.notNullInstance(arrivalregion);
    }

    public String getDepartureregion() {
        return Utils.notNullInstance(departureregion);
    }

    /**
     * 发车时间已变更提示
     */
    public String getSchedulechangedhint() {
        return Utils.notNullInstance(schedulechangedhint);
    }

    /**
     * Returned raw, so it may be null, unlike getInsuranceInfo and getServiceFee.
     */
    public PreBooking getPrebooking() {
        return prebooking;
    }

    public String getAlternativeHints() {
        return Utils.notNullInstance(alternativehints);
    }

    public void setPrebooking(PreBooking prebooking) {
        this.prebooking = prebooking;
    }

    /**
     * Accepts null, and getAlternativeHints still passes the value through notNullInstance on
     * read.
     */
    public void setAlternativeHints(String alternativeHints) {
        this.alternativehints = alternativeHints;
    }
}
