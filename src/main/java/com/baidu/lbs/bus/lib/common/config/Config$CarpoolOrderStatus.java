package com.baidu.lbs.bus.lib.common.config;

import com.baidu.lbs.bus.lib.common.utils.Utils;

public enum Config$CarpoolOrderStatus {
	UNPAID(0, "去支付"),
	PAID(1, "预订成功"), DONE(2, "已完成"), REFUNDING(3, "退款中"), REFUNDED(4, "已退款"), CANCEL(5, "已取消"),
	/**
	 * CANCEL and EXPIRE_CANCEL share one description, so only the code tells them apart.
	 */
	EXPIRE_CANCEL(6, "已取消"), REFUND_FAIL(7, "退款失败"), CONFIRM_TAKE(8, "确认搭乘"), UNCOMMENT(9, "待评价"),
	COMMENTED(10, "已评价"), OUT_TICKET(13,"出票成功"),
	MANUAL_DONE(14,"已完成（人工）");	

	private int code;
	private String desc;

	private Config$CarpoolOrderStatus(int code, String desc) {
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
	 * Unknown codes fall back to UNPAID instead of failing. That includes 11 and 12, which no
	 * constant uses.
	 */
	public static Config$CarpoolOrderStatus valueOf(int code) {
		for (Config$CarpoolOrderStatus one : Config$CarpoolOrderStatus.values()) {
			if (one.getCode() == code) {
				return one;
			}
		}
		return UNPAID;
	}
}
