/*
 * Describes one carpool order's full details: route points, state, price, coupon, times, driver,
 * car, tags, contact, fellow passengers, insurance and rebooking triggers, plus nested comment,
 * round-trip and passenger types. Times arrive in seconds and every time getter returns
 * milliseconds. Most object getters go through Utils.notNullInstance with a class, list getters
 * fill in an empty list, and the state code is mapped through Config.CarpoolOrderStatus.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.data;

import com.baidu.lbs.bus.lib.common.config.Config;
import com.baidu.lbs.bus.lib.common.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 拼车订单详情
 */
public class CarpoolOrderDetails implements Serializable {

    private static final long serialVersionUID = 1697874730241172671L;

    private String userid;// 用户id
    private String orderid;// 订单id
    private String scheduleid;// 车次id
    private String supplierid;// 供应商id
    private Poi departureregion;// 上车点
    private Poi arrivalregion;// 下车点
    private int state;// 订单状态
    private String statehint;// 状态描述
    private int count;// 总预定座位数
    private int payprice; // 实付款金额
    private Coupon coupon;// 优惠券
    private CarpoolOrderDetails.OrderComment comments;
    private long departuretime;// 出发时间（秒）
    private long arrivaltime;// 到达时间（秒）
    private long createtime;// 创建时间（秒）
    private String extratag;// 折扣或加价标签
    private long expiretime;// 待支付订单支付超时时间（秒）
    private long paidcancletime;// 订单允许退款最迟取消时间（秒）
    private Driver driver;// 司机
    private Car car;// 车辆
    private String doc;// 车辆型号
    private List<Tag> tags;// 标签列表
    private Contact fetchuser;// 接送点联系人信息
    private CarpoolOrderDetails.RoundTrip roundtrip;// 往返行程对象
    private CarpoolOrderDetails.PassengersInfo passengers;// 同行人信息（status字段为1才显示）
    private BusOrderDetails.OrderInsurance insurance; // 保险信息
    private ReBook reorder; // 再来一单触发类
    private ReBook bookreturn; // 接单返程触发类
    private String remark; // 乘客留言

    /**
     * 2 × 60 × 60 × 1000 = 7,200,000 ms, i.e. two hours, in the same millisecond unit that the
     * time getters return.
     */
    public static final transient long SHOW_START_COUNTDOWN_DURATION = 2 * 60 * 60 * 1000; // 行程开始前显示回出发时间的时长,毫秒值

    public String getUserId() {
        return Utils.notNullInstance(userid);
    }

    public String getOrderId() {
        return Utils.notNullInstance(orderid);
    }

    public Poi getDepartureRegion() {
        return Utils.notNullInstance(departureregion, Poi.class);
    }

    public Poi getArrivalRegion() {
        return Utils.notNullInstance(arrivalregion, Poi.class);
    }

    public int getCount() {
        return count;
    }

    public Config.CarpoolOrderStatus getState() {
        return Config.CarpoolOrderStatus.valueOf(state);
    }

    public int getPayPrice() {
        return payprice;
    }

    public String getSupplierId() {
        return Utils.notNullInstance(supplierid);
    }

    /**
     * 出发时间（毫秒）
     */
    public long getDepartureTime() {
        // Stored seconds times 1000, e.g. 1,600,000,000 s becomes 1,600,000,000,000 ms, well
        // inside the long range.
        return departuretime * 1000;
    }

    public long getArrivalTime() {
        return arrivaltime * 1000;
    }

    /**
     * 状态描述
     */
    public String getStateHint() {
        return Utils.notNullInstance(statehint);
    }

    public String getScheduleId() {
        return Utils.notNullInstance(scheduleid);
    }

    public String getPassengerRemark() {
        return Utils.notNullInstance(remark);
    }

    public long getCreateTime() {
        return createtime * 1000;
    }

    public Coupon getCoupon() {
        return Utils.notNullInstance(coupon, Coupon.class);
    }

    /**
     * 待支付订单支付超时时间（毫秒）
     */
    public long getExpireTime() {
        // Payment deadline in milliseconds; a field left at 0 gives 0, so by value alone a missing
        // deadline cannot be told apart from the epoch.
        return expiretime * 1000;
    }

    public Driver getDriver() {
        return Utils.notNullInstance(driver, Driver.class);
    }

    public Car getCar() {
        return Utils.notNullInstance(car, Car.class);
    }

    public Contact getContact() {
        return Utils.notNullInstance(fetchuser, Contact.class);
    }

    /**
     * 订单允许退款最迟取消时间（毫秒）
     */
    public long getLatestPaidCancelTime() {
        return paidcancletime * 1000;
    }

    public List<Tag> getTags() {
        if (tags == null) {
            // Stores the empty list in the field, so later calls return the same instance and
            // items that callers add stay.
            tags = new ArrayList<Tag>(0);
        }
        return tags;
    }

    /**
     * 折扣或加价标签
     */
    public String getExtraTag() {
        return Utils.notNullInstance(extratag);
    }

    /**
     * 车辆型号
     */
    public String getDoc() {
        return Utils.notNullInstance(doc);
    }

    public CarpoolOrderDetails.RoundTrip getRoundTrip() {
        // Returned as stored, so this is null when the order has no round trip, unlike the wrapped
        // getters.
        return roundtrip;
    }

    public CarpoolOrderDetails.OrderComment getComment() {
        // Also returned as stored, and null when absent.
        return comments;
    }

    public CarpoolOrderDetails.PassengersInfo getPassengersInfo() {
        return Utils.notNullInstance(passengers, CarpoolOrderDetails.PassengersInfo.class);
    }

    public BusOrderDetails.OrderInsurance getInsurance() {
        // The insurance type is the nested one from BusOrderDetails, so changes there affect
        // carpool details too.
        return Utils.notNullInstance(insurance, BusOrderDetails.OrderInsurance.class);
    }

    public ReBook getReOrder() {
        return Utils.notNullInstance(reorder, ReBook.class);
    }

    public ReBook getBookReturn() {
        return Utils.notNullInstance(bookreturn, ReBook.class);
    }

    /**
     * Comment text and star rating for the trip; a star that was never set reads as the int
     * default 0.
     */
    public static class OrderComment implements Serializable {

        private static final long serialVersionUID = -9060249338567201192L;
        private String msg;// comment
        private int star;// 出行评星

        /**
         * 出行评语
         */
        public String getMsg() {
            return Utils.notNullInstance(msg);
        }

        /**
         * 出行评星
         */
        public int getStar() {
            return star;
        }
    }

    /**
     * 往返行程对象
     */
    public static class RoundTrip implements Serializable {

        private static final long serialVersionUID = -2319070807140335445L;
        private String type;// 行程类型
        private String orderid;// 订单id
        private long time;// 出发时间（秒）
        private String desc;// 描述

        /**
         * 行程类型
         */
        public String getType() {
            return Utils.notNullInstance(type);
        }

        /**
         * 出发时间（毫秒）
         */
        public long getTime() {
            // Seconds to milliseconds, matching the time getters of the outer class.
            return time * 1000;
        }

        public String getOrderId() {
            return Utils.notNullInstance(orderid);
        }

        /**
         * 描述
         */
        public String getDesc() {
            return Utils.notNullInstance(desc);
        }
    }

    /**
     * 同行人信息（status字段为1才显示）
     */
    public static class PassengersInfo implements Serializable {

        private static final long serialVersionUID = -5904797743181701472L;

        /**
         * Only the value 1 makes isShow true; 0, which is the int default, and any other code hide
         * the list.
         */
        private int status;
        private List<Contact> data; // 同行人信息列表

        /**
         * status为1时需要展示
         */
        public boolean isShow() {
            return status == 1;
        }

        public List<Contact> getPassengers() {
            if (data == null) {
                // Fills a null list lazily, which also covers a null passed to setPassengers.
                data = new ArrayList<Contact>(0);
            }
            return data;
        }

        public void setPassengers(List<Contact> passengers) {
            // Keeps the caller's list itself, so later changes to that list show through
            // getPassengers.
            this.data = passengers;
        }
    }
}
