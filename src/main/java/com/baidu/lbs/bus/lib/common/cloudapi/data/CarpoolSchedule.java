/*
 * Holds one carpool schedule from the cloud API and normalizes values as they are read. Timestamps
 * arrive in seconds and the getters return milliseconds, integer state codes become State
 * constants, and object fields pass through notNullInstance. convertCarpool builds a partial
 * schedule from a lite driver result, and the set methods let callers update seat, sold and state
 * data afterwards. equals and hashCode rest only on scheduleid, so copies of the same schedule
 * with different counts compare equal.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.data;

import com.baidu.lbs.bus.lib.common.cloudapi.result.DriverCarpoolDetailLiteResult;
import com.baidu.lbs.bus.lib.common.utils.TimeUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import static com.baidu.lbs.bus.lib.common.utils.Utils.notNullInstance;

/**
 * 班次基本信息封装对象
 */
public class CarpoolSchedule implements Serializable {

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 4061324935049863297L;

    /** 正常行程，非联程 **/
    public static final transient int TRIP_TYPE_NORMAL = 0;

    /**
     * getTripType returns the roundtrip field unchanged, so callers compare it against these codes
     * and TRIP_TYPE_NORMAL.
     */
    public static final transient int TRIP_TYPE_LEAVE = 1;

    public static final transient int TRIP_TYPE_RETURN = 2;

    private String scheduleid;
    /** 始发 **/
    private Poi departureregion;
    /** 终点 **/
    private Poi arrivalregion;
    /** 始发时间 **/
    private long departuretime;
    /** 到达时间 **/
    private long arrivaltime;
    /** 剩余座位数 **/
    private int cansellcount;
    /** 总座位数 **/
    private int totalsellcount;
    /** 已售座位数 **/
    private int soldcount;
    /** 班次状态 **/
    private int state;
    private String statehint;
    /** 价格 **/
    private int price;
    /** 标签 **/
    private List<Tag> tags;
    /** 司机信息 */
    private DriverCarpool driver;
    /** 车辆信息 */
    private Car car;
    /** 保险信息 */
    private InsuranceInfo insuranceinfo;
    /** 车票数目 */
    private int ordercount;
    private String extratag;
    // 联程对象
    private String relationscheduleid;
    private int roundtrip;
    private ReturnInfo returninfo;
    // 是否支持合单支付
    private boolean mergedpayment;
    // 合单支付提示语
    private String mergedpaymenthint;

    /**
     * Returns null for a null input. Otherwise it copies only the id, sold count and state, and
     * leaves times, seats, price and nested objects at their defaults, so getDepartureTime then
     * returns 0.
     */
    public static CarpoolSchedule convertCarpool(DriverCarpoolDetailLiteResult.CarpoolDetailLite carpool) {
        CarpoolSchedule result = null;
        if (carpool == null)
            return result;
        result = new CarpoolSchedule();
        result.scheduleid = carpool.carpoolid;
        result.soldcount = carpool.soldcount;
        result.state = carpool.state;
        result.state = carpool.state;
        return result;
    }

    public void setSoldCount(int count) {
        soldcount = count;
    }

    public void setCansellcount(int count) {
        cansellcount = count;
    }

    /**
     * Stores the enum's integer code so the field keeps the same form as server data; a null
     * argument throws NullPointerException.
     */
    public void setState(State state) {
        this.state = state.getValue();
    }

    public void setStateHint(String hint) {
        statehint = hint;
    }

    /**
     * Return-leg data of a round trip, with the same seconds-to-milliseconds and state-code
     * conversions as the outer class.
     */
    public static class ReturnInfo implements Serializable {
        private static final long serialVersionUID = 7963054012920888980L;

        /** 始发时间 **/
        private long departuretime;
        /** 班次状态 **/
        private int state;
        private String statehint;
        private int price;
        private int cansellcount;

        public int getPrice() {
            return price;
        }

        public long getDepartureTime() {
            return departuretime * 1000;
        }

        public int getCansellCount() {
            return cansellcount;
        }

        public State getState() {
            return State.valueOf(state);
        }

        public String getStateHint() {
            return notNullInstance(statehint);
        }

    }

    public enum State {
        /** 已下线 */
        OFFLINE(0),
        /** 可预订 */
        BOOKING(1),
        /** 已售完 */
        FULL(2),
        /** 已截止订票 */
        BOOK_COMPLETED(3),
        /** 已截止出车 */
        COMPLETED(4),
        /** 已取消 */
        CANCELED(5),
        /** 已失效 */
        EXPIRED(6),
        /** 认证中 */
        AUTHING(7);

        private int mValue;

        State(int value) {
            mValue = value;
        }

        public int getValue() {
            return mValue;
        }

        /**
         * Maps a raw code to its constant by linear scan; any code outside 0..7, for example 9,
         * falls back to BOOKING rather than throwing.
         */
        public static State valueOf(int type) {
            for (State value : values()) {
                if (type == value.getValue()) {
                    return value;
                }
            }

            return BOOKING;
        }

    }

    public String getCarpoolId() {
        return notNullInstance(scheduleid);
    }

    public Poi getDeparturePoi() {
        return notNullInstance(departureregion, Poi.class);
    }

    public Poi getArrivalPoi() {
        return notNullInstance(arrivalregion, Poi.class);
    }

    /**
     * Multiplying the long field converts seconds to milliseconds without int overflow, for
     * example 1500000000 becomes 1500000000000; getArrivalTime does the same.
     */
    public long getDepartureTime() {
        return departuretime * 1000;
    }

    /**
     * Formats the millisecond value from getDepartureTime, so the seconds conversion happens
     * before TimeUtil sees it.
     */
    public String getDepartureDate() {
        return TimeUtil.formatCarpoolDate(getDepartureTime());
    }

    public long getArrivalTime() {
        return arrivaltime * 1000;
    }

    public int getCanSellCount() {
        return cansellcount;
    }

    public int getTotalSellCount() {
        return totalsellcount;
    }

    public int getSoldCount() {
        return soldcount;
    }

    public State getState() {
        return State.valueOf(state);
    }

    public String getStateHint() {
        return notNullInstance(statehint);
    }

    public int getOrderCount() {
        return ordercount;
    }

    public int getPrice() {
        return price;
    }

    /**
     * Lazily creates and stores an empty list, so callers never get null and anything added to the
     * returned list stays attached to this schedule.
     */
    public List<Tag> getTags() {
        if (tags == null) {
            tags = new ArrayList<Tag>(0);
        }
        return tags;
    }

    public String getExtraTag() {
        return notNullInstance(extratag);
    }

    public DriverCarpool getDriver() {
        return notNullInstance(driver, DriverCarpool.class);
    }

    public Car getCar() {
        return notNullInstance(car, Car.class);
    }

    public InsuranceInfo getInsuranceInfo() {
        return notNullInstance(insuranceinfo, InsuranceInfo.class);
    }

    public String getRelationScheduleId() {
        return notNullInstance(relationscheduleid);
    }

    /**
     * Returns the raw roundtrip code for comparison with the TRIP_TYPE constants; values outside
     * them are passed through unmapped.
     */
    public int getTripType() {
        return roundtrip;
    }

    public ReturnInfo getReturnInfo() {
        return notNullInstance(returninfo, ReturnInfo.class);
    }

    public boolean isSupportMergePay() {
        return mergedpayment;
    }

    public String getMergedPaymentHint() {
        return notNullInstance(mergedpaymenthint);
    }

    /**
     * Only scheduleid decides equality, so two instances with the same id but different counts or
     * state are equal; hashCode uses the same field to keep hash collections consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null || getClass() != o.getClass()) {
            return false;
        }

        CarpoolSchedule that = (CarpoolSchedule) o;
        return scheduleid != null ? scheduleid.equals(that.scheduleid) : that.scheduleid == null;
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, matching equals, which treats two null ids as equal.
        return scheduleid != null ? scheduleid.hashCode() : 0;
    }
}
