/*
 * Serializable carpool trip record whose getters convert the raw lowercase fields: second
 * timestamps become milliseconds, integer state codes become Carpool$State, and strings and nested
 * objects pass through Utils.notNullInstance. A round trip carries its return leg in the nested
 * ReturnInfo, which is read the same way. convertCarpool builds a partial instance from a driver
 * detail result. Equality and hashing use only the schedule id, so two instances with the same id
 * count as one in sets and maps.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.data;

import com.baidu.lbs.bus.lib.common.cloudapi.result.DriverCarpoolDetailLiteResult;
import com.baidu.lbs.bus.lib.common.utils.TimeUtil;
import com.baidu.lbs.bus.lib.common.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Carpool implements Serializable{

    /**
     * Codes that can be compared with the value getTripType() reads from the roundtrip field.
     */
    public static final transient int TRIP_TYPE_NORMAL = 0;
    public static final transient int TRIP_TYPE_LEAVE = 1;
    public static final transient int TRIP_TYPE_RETURN = 2;

    private static final long serialVersionUID = 4061324935049863297L;

    private String scheduleid;
    private Poi departureregion;
    private Poi arrivalregion;
    /**
     * Both times are stored in seconds; their getters multiply by 1000.
     */
    private long departuretime;
    private long arrivaltime;
    private int soldcount;
    private int cansellcount;
    private int totalsellcount;
    private String relationscheduleid;
    /**
     * Raw state code, written through setState(Carpool$State) and read back through getState().
     */
    private int state;
    private String statehint;
    private int ordercount;
    private int price;
    private List<Tag> tags;
    private String extratag;
    private DriverCarpool driver;
    private Car car;

    private ScheduleDetails$InsuranceInfo insuranceinfo;
    private int roundtrip;
    private Carpool.ReturnInfo returninfo;
    private boolean mergedpayment;
    private String mergedpaymenthint;

    /**
     * Returns null for null input. Otherwise it copies only the id, sold count and state, so
     * regions, times, prices and the rest keep their default values.
     */
    public static Carpool convertCarpool(DriverCarpoolDetailLiteResult.CarpoolDetailLite teamDetail) {
        if (teamDetail == null) {
            return null;
        }

        Carpool carpool = new Carpool();
        carpool.scheduleid = teamDetail.carpoolid;
        carpool.soldcount = teamDetail.soldcount;
        carpool.state = teamDetail.state;
        carpool.state = teamDetail.state;

        return carpool;
    }

    /**
     * 设置当前车次已经售票数
     *
     * @param totalCarpool
     */
    public void setSoldCount(int totalCarpool) {
        soldcount = totalCarpool;
    }

    /**
     * 设置车次状态
     *
     * @param state
     */
    public void setState(Carpool$State state) {
        // Stores the enum's integer code, so getState() returns the same constant; a null argument
        // throws NullPointerException at getValue().
        this.state = state.getValue();
    }

    /**
     * 设置车次状态提示
     *
     * @param hint
     */
    public void setStateHint(String hint) {
        statehint = hint;
    }

    /** 获取加入车次的车次ID */
    public String getCarpoolId() {
        return Utils.notNullInstance(scheduleid);
    }

    /** 获取车次出发地点 {@link Poi} */
    public Poi getDeparturePoi() {
        return Utils.notNullInstance(departureregion, Poi.class);
    }

    /** 获取车次终到地点 {@link Poi} */
    public Poi getArrivalPoi() {
        return Utils.notNullInstance(arrivalregion, Poi.class);
    }

    /** 获取车次出发时间（毫秒数) */
    public long getDepartureTime() {
        // Converts seconds to milliseconds: a stored 1500000000 returns 1500000000000.
        return departuretime * 1000;
    }

    public String getDepartureDate() {
        // Formats the millisecond value from getDepartureTime(), not the raw seconds.
        return TimeUtil.formatCarpoolDate(getDepartureTime());
    }

    /** 获取车次到达时间（毫秒数) */
    public long getArrivalTime() {
        return arrivaltime * 1000;
    }

    /** 获取当前车次还可以购买的余票数 */
    public int getCanSellCount() {
        return cansellcount;
    }

    /** 获取当前车次总共可以售票数（包括已售票数+可购买票数） */
    public int getTotalSellCount() {
        return totalsellcount;
    }

    /** 获取当前车次已经售票数 */
    public int getSoldCount() {
        return soldcount;
    }

    /** 获取车次状态 {@link Carpool$State} */
    public Carpool$State getState() {
        // Codes that match no constant come back as BOOKING through Carpool$State.valueOf.
        return Carpool$State.valueOf(state);
    }

    /** 获取当前车次状态提示 */
    public String getStateHint() {
        return Utils.notNullInstance(statehint);
    }

    /** 获取车次订单总数 */
    public int getOrderCount() {
        return ordercount;
    }

    /** 获取车次票价 */
    public int getPrice() {
        return price;
    }

    /** 获取车次发车提示 {@link Tag} */
    public List<Tag> getTags() {
        // A missing list is replaced by an empty one that is kept in the field, so later calls
        // return the same list and anything added to it stays on this object.
        if (tags == null) {
            tags = new ArrayList<Tag>(0);
        }
        return tags;
    }

    /** 获取车次额外发车提示 */
    public String getExtraTag() {
        return Utils.notNullInstance(extratag);
    }

    /** 获取车次的司机信息 {@link DriverCarpool} */
    public DriverCarpool getDriver() {
        return Utils.notNullInstance(driver, DriverCarpool.class);
    }

    /** 获取车次的车辆信息 {@link Car} */
    public Car getCar() {
        return Utils.notNullInstance(car, Car.class);
    }

    /** 获取保险信息 {@link ScheduleDetails$InsuranceInfo } */
    public ScheduleDetails$InsuranceInfo getInsuranceInfo() {
        return Utils.notNullInstance(insuranceinfo, ScheduleDetails$InsuranceInfo.class);
    }

    public String getRelationScheduleId() {
        return Utils.notNullInstance(relationscheduleid);
    }

    /**
     * Returns the raw roundtrip code, which can be compared against the TRIP_TYPE constants.
     */
    public int getTripType() {
        return roundtrip;
    }

    public Carpool.ReturnInfo getReturnInfo() {
        return Utils.notNullInstance(returninfo, Carpool.ReturnInfo.class);
    }

    public boolean isSupportMergePay() {
        return mergedpayment;
    }

    public String getMergedPaymentHint() {
        return Utils.notNullInstance(mergedpaymenthint);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Carpool carpool = (Carpool) o;

        // Two ids are equal when both are null or when they match; hashCode uses the same field,
        // returning 0 for null, so equal objects hash alike.
        return !(scheduleid != null ? !scheduleid.equals(carpool.scheduleid) : carpool.scheduleid != null);

    }

    @Override
    public int hashCode() {
        return scheduleid != null ? scheduleid.hashCode() : 0;
    }

    /**
     * Return-leg values read with the same conversions as the outer class: times are multiplied by
     * 1000 and state codes go through Carpool$State.valueOf.
     */
    public static class ReturnInfo implements Serializable {

        private static final long serialVersionUID = 7963054012920888980L;

        private int price;
        private long departuretime;
        private int cansellcount;
        private int state;
        private String statehint;

        public int getPrice() {
            return price;
        }

        public long getDepartureTime() {
            return departuretime * 1000;
        }

        public int getCansellCount() {
            return cansellcount;
        }

        public Carpool$State getState() {
            return Carpool$State.valueOf(state);
        }

        public String getStateHint() {
            return Utils.notNullInstance(statehint);
        }

    }
}
