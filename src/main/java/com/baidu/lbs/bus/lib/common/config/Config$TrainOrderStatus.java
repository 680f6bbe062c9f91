package com.baidu.lbs.bus.lib.common.config;

import com.baidu.lbs.bus.lib.common.utils.Utils;

public enum Config$TrainOrderStatus {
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

	private Config$TrainOrderStatus(int code, String desc) {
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
	 * Codes run 1 to 15, and anything else returns UNPAID. Here UNPAID is code 1, but in the
	 * carpool status enum it is 0.
	 */
	public static Config$TrainOrderStatus valueOf(int code) {
		for (Config$TrainOrderStatus one : Config$TrainOrderStatus.values()) {
			if (one.getCode() == code) {
				return one;
			}
		}
		return UNPAID;
	}
}
