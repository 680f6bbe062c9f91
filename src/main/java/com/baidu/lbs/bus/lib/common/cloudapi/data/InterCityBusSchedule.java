/*
 * Extends the carpool schedule with intercity bus sale data: activity and ticket hints, the
 * struck-through market price, per-order ticket limits for normal and express tickets, and the
 * express ticket price.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.data;

import com.baidu.lbs.bus.lib.common.utils.Utils;

public class InterCityBusSchedule extends CarpoolSchedule {

	private static final long serialVersionUID = -32550117690829944L;
	private String activityhint;
	private int marketprice;
	private String tickethint;
	/**
	 * 正常票的每单最大售票数
	 */
	private int maxticketcount;

	/**
	 * 特快票的每单最大售票数
	 */
	private int specialmaxticketcount;

	/**
	 * 特快票价格
	 */
	private int specialprice;

	/**
	 * 超长活动提示
	 */
	private String longactivityhint;

	public String getActivityhint() {
		return Utils.notNullInstance(activityhint);
	}

	/**
	 * 划线票价
	 */
	public int getMarketprice() {
		return marketprice;
	}

	public String getTickethint() {
		return Utils.notNullInstance(tickethint);
	}

	public int getMaxticketcount() {
		return maxticketcount;
	}

	public int getSpecialmaxticketcount() {
		return specialmaxticketcount;
	}

	public int getSpecialprice() {
		return specialprice;
	}

	/**
	 * Unlike the other hint getters, this returns the field directly without
	 * Utils.notNullInstance, so it is null when the field was never filled.
	 */
	public String getLongactivityhint() {
		return longactivityhint;
	}

}
