/*
 * Groups app-wide enums and int constants that map numeric codes to typed values. Each enum keeps
 * its code in a private field. The int-based valueOf lookups scan values() linearly and fall back
 * to a fixed default instead of throwing, unlike the built-in valueOf(String).
 */
package com.baidu.lbs.bus.lib.common.config;

import com.baidu.lbs.bus.lib.common.utils.Utils;

/**
 * Holder; its nested types carry the actual constants.
 */
public class Config {
    public enum UserType {
    	PASSENGER(0), CARPOOL_PASSENGER(1), FETCHER(2), CONTACT(3), CARPOOL_CONTACT(4);
    	private int value;

    	private UserType(int value) {
    		this.value = value;
    	}

    	public int getValue() {
    		return value;
    	}
    }

    public enum GENDER {
    	MALE(1), FEMALE(2);
    	private int value;

    	private GENDER(int value) {
    		this.value = value;
    	}

    	public int getValue() {
    		return value;
    	}

    	/**
    	 * Overloads the built-in valueOf(String); any unmatched number, e.g. 0 or 3, returns MALE,
    	 * so an unknown value cannot be told apart from a real 1.
    	 */
    	public static GENDER valueOf(int value) {
    		for (GENDER one : GENDER.values()) {
    			if (value == one.getValue()) {
    				return one;
    			}
    		}
    		return MALE;
    	}
    }

    public enum TrainOrderStatus {
    	UNPAID(1, "待支付"),
    	TAKESEATING(2, "占座中"),
    	TAKESEATOK(3, "占座成功"),
    	TTAKESEATFAILED(4, "占座失败"),
    	PAYMENTPROCESSING(5, "支付处理中"),
    	TICKETING(6, "支付成功待出票"),
    	PURCHASING(7, "购票中"),
    	PURCHASED(8, "已购票"),
    	PURCHASEDDONE(9, "购票成功"),
    	CANCEL(10, "已取消"),
    	PAIDFIALED(11, "支付失败"),
    	SENT(12, "已配送"),
    	CACELLATIONALL(13, "全部退票"),
    	CACELLATIONPART(14, "部分退票"),
    	FAILED(15, "购票失败");

    	private int code;
    	private String desc;

    	private TrainOrderStatus(int code, String desc) {
    		this.code = code;
    		this.desc = desc;
    	}

    	public int getCode() {
    		return code;
    	}

    	public String getDesc() {
    		return Utils.notNullInstance(desc);
    	}

    	/**
    	 * Matches on code; anything outside 1 to 15, e.g. 0 or 16, falls back to UNPAID, the same
    	 * result a real code 1 gives.
    	 */
    	public static TrainOrderStatus valueOf(int code) {
    		for (TrainOrderStatus one : TrainOrderStatus.values()) {
    			if (one.getCode() == code) {
    				return one;
    			}
    		}
    		return UNPAID;
    	}
    }

    public enum CarpoolOrderStatus {
    	UNPAID(0, "去支付"),
    	/**
    	 * CANCEL (5) and EXPIRE_CANCEL (6) share one description, so getDesc cannot tell them
    	 * apart; compare getCode or the constant instead.
    	 */
    	PAID(1, "预订成功"), DONE(2, "已完成"), REFUNDING(3, "退款中"), REFUNDED(4, "已退款"), CANCEL(5, "已取消"),
    	EXPIRE_CANCEL(6, "已取消"), REFUND_FAIL(7, "退款失败"), CONFIRM_TAKE(8, "确认搭乘"), UNCOMMENT(9, "待评价"),
    	/**
    	 * Codes jump from 10 to 13, so 11 and 12 have no constant, and valueOf resolves them to
    	 * UNPAID (code 0) rather than null.
    	 */
    	COMMENTED(10, "已评价"), OUT_TICKET(13,"出票成功"),
    	MANUAL_DONE(14,"已完成（人工）");	

    	private int code;
    	private String desc;

    	private CarpoolOrderStatus(int code, String desc) {
    		this.code = code;
    		this.desc = desc;
    	}

    	public int getCode() {
    		return code;
    	}

    	public String getDesc() {
    		return Utils.notNullInstance(desc);
    	}

    	public static CarpoolOrderStatus valueOf(int code) {
    		for (CarpoolOrderStatus one : CarpoolOrderStatus.values()) {
    			if (one.getCode() == code) {
    				return one;
    			}
    		}
    		return UNPAID;
    	}
    }

    public static class ConstantValue {
    		public static final int BUS_ORDER_TYPE_NORMAL = 0;
    		public static final int BUS_ORDER_TYPE_PRE_SELL = 1;

    		/**
    		 * 车次状态通用接口。<br/>
    		 * 0:余票不足。<br/>
    		 * 1:可售可购票。<br/>
    		 * 2:可售不可购票。<br/>
    		 * 3:不售卖此类车票。<br/>
    		 */
    		public static final int BUS_BOOK_TYPE_SOLD_OUT = 0;
    		public static final int BUS_BOOK_TYPE_CAN_SELL = 1;
    		public static final int BUS_BOOK_TYPE_PRE_SELL = 2;
    		public static final int BUS_BOOK_TYPE_CAN_NOT_SELL = 3;

    		public static final int INTER_CITY_DRIVER_LOCATE_STATE_EXPIRED = 0;//过期目的地
    		public static final int INTER_CITY_DRIVER_LOCATE_STATE_UNREADY = 1;//未到达目的地
    		public static final int INTER_CITY_DRIVER_LOCATE_STATE_WORKING = 2;//提交定位中

    		final Config config;

    		/**
    		 * Keeps the Config passed in, tying each instance to one Config object; the constants
    		 * themselves are static and need no instance.
    		 */
    		public ConstantValue(Config config) {
    			this.config = config;
    		}
    	}
}
