/*
 * Describes where a request is redirected: a ticket count, a hint, a type code, a name, and up to
 * three schedule objects of the carpool, intercity bus and single bus kinds.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.data;

import com.baidu.lbs.bus.lib.common.utils.Utils;

import java.io.Serializable;

public class Redirect implements Serializable {

	private static final long serialVersionUID = 3473386406758291531L;

	/**
	 * 命名的票数
	 */
	private int count;

	/**
	 * 否则时返回的文案提示
	 */
	private String hint;

	/**
	 * 类型：0 站点跳转 1 发起班车 2 组合班车
	 */
	private int type;

	private CarpoolSchedule carpool;

	private InterCityBusSchedule intercitybus;

	/**
	 * 一条班车
	 */
	private BusScheduleDetails bus;

	private String name;

	public String getHint() {
		return Utils.notNullInstance(hint);
	}

	public int getCount() {
		return count;
	}

	/**
	 * Each of the three schedule getters hands Utils.notNullInstance both the field and its class,
	 * unlike the string getters, which pass only the field.
	 */
	public CarpoolSchedule getCarpool() {
		return Utils.notNullInstance(carpool, CarpoolSchedule.class);
	}

	public int getType() {
		return type;
	}

	public BusScheduleDetails getBus() {
		return Utils.notNullInstance(bus, BusScheduleDetails.class);
	}

	public InterCityBusSchedule getIntercitybus() {
		return Utils.notNullInstance(intercitybus, InterCityBusSchedule.class);
	}

	public String getName() {
		return Utils.notNullInstance(name);
	}
}
