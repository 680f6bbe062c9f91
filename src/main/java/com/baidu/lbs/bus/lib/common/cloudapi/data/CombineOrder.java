/*
 * Models one entry of the merged order list, covering bus, train, intercity and carpool orders, as
 * a Serializable object whose fields hold the values as stored. Getters pass reference fields
 * through Utils.notNullInstance and scale the stored timestamps by 1000. The nested OrderType enum
 * maps the integer ordertype onto an order kind. isUnpay, isCancel and getOrderStatusColor first
 * branch on that kind and then compare state against the status table for it: BusOrder.Status for
 * bus, Config.TrainOrderStatus for train, and Config.CarpoolOrderStatus shared by intercity and
 * carpool. Two entries are equal when both ordertype and orderid match.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.data;

import android.graphics.Color;

import com.baidu.lbs.bus.lib.common.config.Config;
import com.baidu.lbs.bus.lib.common.utils.Utils;

import java.io.Serializable;

/**
 * 融合订单列表项
 */
public class CombineOrder implements Serializable {

    private static final long serialVersionUID = -3294512004165358780L;

    /**
     * 订单类型
     */
    public enum OrderType {
        /**
         *汽车票
         */
        BUS(0, "汽车票"),
        /**
         * 火车票
         */
        TRAIN(1, "火车票"),
        /**
         * 城际专线
         */
        INTERCITY(2, "城际专线"),
        /**
         * 拼车
         */
        CARPOOL(3, "拼车");

        /**
         * Integer code that CombineOrder.ordertype is compared against; valueOf(int) looks
         * constants up by it.
         */
        private int mCode;
        private String mDesc;

        OrderType(int code, String desc) {
            mCode = code;
            mDesc = desc;
        }

        public int getCode() {
            return mCode;
        }

        public String getDesc() {
            return Utils.notNullInstance(mDesc);
        }
        
        /**
         * Linear search over all constants by code. An unmatched code falls back to BUS rather
         * than null, so valueOf(7) returns BUS. This overload takes an int and sits beside the
         * built-in valueOf(String).
         */
        public static OrderType valueOf(int code) {
            for (OrderType t : OrderType.values()) {
                if (t.getCode() == code) {
                    return t;
                }
            }
            return BUS;
        }
    }

    private String orderid;

    private long departuretime ;// 出发时间

    private String departureregionid;// 出发城市id

    private String departureregionname;// 出发城市name

    private String arrivalregionid;// 到达城市id

    private String arrivalregionname;// 到达城市name

    private String departurestationname;// 出发站名称

    private String arrivalstationname;// 到达站名称

    private int payprice;// 支付金额

    private long createtime;// 创建时间

    private int count;// 张数

    /**
     * The meaning depends on ordertype: the same number is read against a different status table
     * for each order kind.
     */
    private int state;// 订单状态

    private String statehint;// 状态提示
    
    private String trainnumber;//车次

    /**
     * Holds an OrderType code from 0 to 3; every status check branches on it before reading state.
     */
    private int ordertype;//订单类型

    private String channelname;//订单渠道
    
    private String skipurl;

    /**
     * Only the value 1 counts as presale in isPreSale; any other value, including the default 0,
     * does not.
     */
    private int saletype;//是否预售
    
    /**
     * Kept as text and parsed on demand by getArrivaltime, unlike the numeric timestamps above.
     */
    private String arrivaltime;

    private Driver driver;

    private ReBook reorder;

    private ReBook bookreturn;
    
    public String getOrderId() {
        return Utils.notNullInstance(orderid);
    }

    /**
     * Scales the stored seconds count by 1000 into milliseconds, so a stored 1500000000 is
     * returned as 1500000000000.
     */
    public long getDepartureTime() {
        return departuretime * 1000;
    }

    public String getDepartureRegionId() {
        return Utils.notNullInstance(departureregionid);
    }

    public String getDepartureRegionName() {
        return Utils.notNullInstance(departureregionname);
    }

    public String getArrivalRegionId() {
        return Utils.notNullInstance(arrivalregionid);
    }

    public String getArrivalRegionName() {
        return Utils.notNullInstance(arrivalregionname);
    }

    public String getDepartureStationName() {
        return Utils.notNullInstance(departurestationname);
    }

    public String getArrivalStationName() {
        return Utils.notNullInstance(arrivalstationname);
    }

    public int getPayprice() {
        return payprice;
    }

    /**
     * Uses the same 1000 scaling as getDepartureTime.
     */
    public long getCreatetime() {
         return createtime * 1000;
    }

    public int getCount() {
        return count;
    }

    public int getState() {
        return state;
    }

    public String getStateHint() {
        return Utils.notNullInstance(statehint);
    }

    public int getOrderType() {
        return ordertype;
    }

    public String getChannelName() {
        return Utils.notNullInstance(channelname);
    }

    public ReBook getReorder() {
        return Utils.notNullInstance(reorder, ReBook.class);
    }

    public ReBook getBookreturn() {
        return Utils.notNullInstance(bookreturn, ReBook.class);
    }

    /**
     * Intercity and carpool share one status table, so both compare state with
     * Config.CarpoolOrderStatus.UNPAID. An ordertype outside the four kinds gives false.
     */
    public boolean isUnpay() {
        if (ordertype == OrderType.BUS.getCode()) {
            return state == BusOrder.Status.UNPAY.getCode();
        } else if (ordertype == OrderType.TRAIN.getCode()) {
            return state == Config.TrainOrderStatus.UNPAID.getCode();
        } else if (ordertype == OrderType.INTERCITY.getCode()
                || ordertype == OrderType.CARPOOL.getCode()) {
            return state == Config.CarpoolOrderStatus.UNPAID.getCode();
        }
        return false;
    }

    /**
     * For intercity and carpool, both a plain cancel and an expiry cancel count as cancelled.
     */
    public boolean isCancel() {
        if (ordertype == OrderType.BUS.getCode()) {
            return state == BusOrder.Status.CANCEL.getCode();
        } else if (ordertype == OrderType.TRAIN.getCode()) {
            return state == Config.TrainOrderStatus.CANCEL.getCode();
        } else if (ordertype == OrderType.INTERCITY.getCode()
                || ordertype == OrderType.CARPOOL.getCode()) {
            return state == Config.CarpoolOrderStatus.CANCEL.getCode()
                    || state == Config.CarpoolOrderStatus.EXPIRE_CANCEL.getCode();
        }
        return false;
    }

    /**
     * 根据订单状态返回状态文字颜色
     *
     * @return 颜色值
     */
    public int getOrderStatusColor() {
        // 绿色
        int green = Color.parseColor("#00b358");
        // 红色
        int red = Color.parseColor("#e23938");
        // 灰色
        int gray = Color.parseColor("#999999");
        // 橙色
        int orange = Color.parseColor("#fd7e01");
        // Each kind lists its own states for each colour. A state not listed for its kind drops
        // out of the inner chain and reaches the orange return at the end.
        if (ordertype == OrderType.BUS.getCode()) {
            if (state == BusOrder.Status.OUT_TICKET_SUCCESS.getCode() || state == BusOrder.Status.REFUND.getCode()) {
                //已出票 已退款
                return green;
            } else if (state == BusOrder.Status.OUT_TICKET_FAIL.getCode()) {
                //出票失败
                return red;
            } else if (state == BusOrder.Status.CANCEL.getCode()) {
                //已取消
                return gray;
            } else if (state == BusOrder.Status.UNPAY.getCode() || state == BusOrder.Status.PAYED.getCode()) {
                //待付款 出票中
                return orange;
            }
        } else if (ordertype == OrderType.TRAIN.getCode()) {
            // For train orders, six codes map to green, three to red, CANCEL to gray and five to
            // orange.
            if (state == Config.TrainOrderStatus.TAKESEATOK.getCode()
                    || state == Config.TrainOrderStatus.PURCHASED.getCode()
                    || state == Config.TrainOrderStatus.PURCHASEDDONE.getCode()
                    || state == Config.TrainOrderStatus.SENT.getCode()
                    || state == Config.TrainOrderStatus.CACELLATIONALL.getCode()
                    || state == Config.TrainOrderStatus.CACELLATIONPART.getCode()) {
                return green;
            } else if (state == Config.TrainOrderStatus.TTAKESEATFAILED.getCode()
                    || state == Config.TrainOrderStatus.PAIDFIALED.getCode()
                    || state == Config.TrainOrderStatus.FAILED.getCode()) {
                return red;
            } else if (state == Config.TrainOrderStatus.CANCEL.getCode()) {
                return gray;
            } else if (state == Config.TrainOrderStatus.UNPAID.getCode()
                    || state == Config.TrainOrderStatus.TAKESEATING.getCode()
                    || state == Config.TrainOrderStatus.PAYMENTPROCESSING.getCode()
                    || state == Config.TrainOrderStatus.TICKETING.getCode()
                    || state == Config.TrainOrderStatus.PURCHASING.getCode()) {
                return orange;
            }
        } else if (ordertype == OrderType.INTERCITY.getCode()
                || ordertype == OrderType.CARPOOL.getCode()) {
            // Intercity and carpool share these branches: five codes map to green, REFUND_FAIL to
            // red, both cancel codes to gray and three codes to orange.
            if (state == Config.CarpoolOrderStatus.PAID.getCode()
                    || state == Config.CarpoolOrderStatus.DONE.getCode()
                    || state == Config.CarpoolOrderStatus.REFUNDED.getCode()
                    || state == Config.CarpoolOrderStatus.COMMENTED.getCode()
                    || state == Config.CarpoolOrderStatus.OUT_TICKET.getCode()) {
                return green;
            } else if (state == Config.CarpoolOrderStatus.REFUND_FAIL.getCode()) {
                return red;
            } else if (state == Config.CarpoolOrderStatus.CANCEL.getCode()
                    || state == Config.CarpoolOrderStatus.EXPIRE_CANCEL.getCode()) {
                return gray;
            } else if (state == Config.CarpoolOrderStatus.UNPAID.getCode()
                    || state == Config.CarpoolOrderStatus.REFUNDING.getCode()
                    || state == Config.CarpoolOrderStatus.UNCOMMENT.getCode()) {
                return orange;
            }
        }
        // Fallback for an unknown ordertype and for any state missing from the lists above.
        return orange;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        CombineOrder that = (CombineOrder) o;

        // Identity is the pair of ordertype and orderid. Other fields such as state are ignored,
        // so two snapshots of the same order compare equal.
        return ordertype == that.ordertype && orderid.equals(that.orderid);

    }

    @Override
    public int hashCode() {
        // Mixes the same two fields as equals, so equal orders hash alike.
        int result = orderid.hashCode();
        return 31 * result + ordertype;
    }
    
    public long getArrivaltime() {
        long result = 0;
        try {
            // For a null or non-numeric string, Long.parseLong throws NumberFormatException, which
            // is caught and printed, leaving 0. A value of "1500000000" yields 1500000000000.
            result = Long.parseLong(arrivaltime) * 1000;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return result;
    }
    
    public String getSkipurl() {
        return Utils.notNullInstance(skipurl);
    }

    public String getTrainnumber() {
        return Utils.notNullInstance(trainnumber);
    }

    public Driver getDriver() {
        return Utils.notNullInstance(driver, Driver.class);
    }

    public boolean isPreSale() {
        return saletype == 1;
    }


    /**
     * Driver details nested in an order and reached through getDriver; it exposes getters only.
     */
    public static class Driver implements Serializable {

        private String realname;

        private String nickname;

        private int gender;

        private String picurls;

        public String getRealname() {
            return Utils.notNullInstance(realname);
        }

        public String getNickname() {
            return Utils.notNullInstance(nickname);
        }
        
        public int getGender() {
            return gender;
        }

        public String getPicurls() {
            return Utils.notNullInstance(picurls);
        }

        
    }
}
