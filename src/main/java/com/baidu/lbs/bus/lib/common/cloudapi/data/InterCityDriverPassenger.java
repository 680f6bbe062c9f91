/*
 * Describes one passenger as a driver sees them at an intercity stop: user id, headcount, invoice
 * need, name, phone, and payment or boarding state. Gson fills it from JSON, and two fields are
 * read from keys that differ from their field names. Getters return the raw fields, so any string
 * may be null, and only the boarding-button state has a setter.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InterCityDriverPassenger implements Serializable {

	private static final long serialVersionUID = 4748427053082600753L;
	private String userid;
	private String isinvoicehint;
	/**
	 * 位置
	 */
	@SerializedName("departurestationname")
	private String passengerLocation;
	private int count;
	/**
	 * 0:不需要发票； 1:需要发票
	 */
	private int isinvoice;

	private String name;
	private String phone;
	/**
	 * 0:未支付； 1:已支付；2:已预约；3:已上车； 4:已下车
	 */
	private int state;
	/**
	 * 乘客状态，如：已支付
	 */
	private String statehint;
	/**
	 * 这个接口才用，为0时，置灰按钮显示乘客上车，为1时，置灰按钮显示已上车，为2，置灰按钮显示已下车
	 */
	@SerializedName("alreadystate")
	private int getInState;

	public String getIsinvoicehint() {
		return isinvoicehint;
	}

	public String getStatehint() {
		return statehint;
	}

	/**
	 * getUserid and getUserId both return this same field.
	 */
	public String getUserid() {
		return userid;
	}

	/**
	 * 用户ID
	 */
	public String getUserId() {
		return userid;
	}

	/**
	 * 上车点名称
	 */
	public String getPassengerLocation() {
		return passengerLocation;
	}

	/**
	 * 乘车人数
	 */
	public int getCount() {
		return count;
	}

	/**
	 * 是否需要发票。0:不需要发票；1:需要发票
	 */
	public int getIsinvoice() {
		return isinvoice;
	}

	/**
	 * 乘客姓名
	 */
	public String getName() {
		return name;
	}

	public String getPhone() {
		return phone;
	}

	/**
	 * 乘客状态
	 *
	 * @return 0:未支付； 1:已支付；2:已预约；3:已上车； 4:已下车
	 */
	public int getState() {
		return state;
	}

	/**
	 * 这个接口才用，为0时，置灰按钮显示乘客上车，为1时，置灰按钮显示已上车，为2，置灰按钮显示已下车
	 */
	public int getGetInState() {
		return getInState;
	}

	public void setGetInState(int getInState) {
		this.getInState = getInState;
	}
}
