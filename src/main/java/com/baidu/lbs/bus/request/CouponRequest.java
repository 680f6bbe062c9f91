/*
 * Holds the parameters for a coupon-list request. The string getters pass each id through
 * Utils.notNullInstance, and page starts at 1.
 */
package com.baidu.lbs.bus.request;

import com.baidu.lbs.bus.utils.Utils;

/**
 * 
 * 优惠券列表请求参数
 */
public class CouponRequest {
	private int money;
	private String scheduleId;// scheduleid
	private String supplierId;// supplierid
	private String departureStationId;// departureStationId
	/**
	 * Pages are counted from 1, the default for a new request.
	 */
	private int page = 1;// page

	public int getMoney() {
		return money;
	}

	public void setMoney(int money) {
		this.money = money;
	}

	/**
	 * The accessor names spell the property as scheduleid, not as the field name does.
	 */
	public String getScheduleid() {
		return Utils.notNullInstance(scheduleId);
	}

	public void setScheduleid(String scheduleId) {
		this.scheduleId = scheduleId;
	}

	public String getSupplierid() {
		return Utils.notNullInstance(supplierId);
	}

	public void setSupplierid(String supplierId) {
		this.supplierId = supplierId;
	}

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public String getDeparturestationid() {
		return Utils.notNullInstance(departureStationId);
	}

	public void setDeparturestationid(String departureStationId) {
		this.departureStationId = departureStationId;
	}

}
