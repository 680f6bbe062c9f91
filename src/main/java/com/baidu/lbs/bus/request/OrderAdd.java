/*
 * Carries the fields of an order-creation request: schedule, ticket count, total and payable
 * prices, coupon, passenger ids and contact name and phone. Each String getter returns its value
 * through Utils.notNullInstance, and the int fields default to 0. toString prints the raw fields,
 * so unset strings appear there as null.
 */
package com.baidu.lbs.bus.request;

import com.baidu.lbs.bus.utils.Utils;

public class OrderAdd {

	private String scheduleId;// scheduleid 车次ID
	private int ticketCount;// ticketcount 票数量
	/**
	 * Prices are plain ints with no unit conversion in this class. totalPrice and payPrice are
	 * stored separately, and nothing here checks that payPrice reflects the coupon.
	 */
	private int totalPrice;// totalprice 订单总价
	private int payPrice;// payprice 支付价格
	private String couponId;// couponid 优惠券id
	private String passengerIds;// passengerids 乘客id
	private String name;// name 联系人姓名
	private String phone;// phone 联系人手机号码
	private String ids;// ids

	public String getName() {
		return Utils.notNullInstance(name);
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPhone() {
		return Utils.notNullInstance(phone);
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getIds() {
		return Utils.notNullInstance(ids);
	}

	public void setIds(String ids) {
		this.ids = ids;
	}

	public String getScheduleId() {
		return Utils.notNullInstance(scheduleId);
	}

	public int getTicketCount() {
		return ticketCount;
	}

	public int getTotalPrice() {
		return totalPrice;
	}

	public int getPayPrice() {
		return payPrice;
	}

	public String getCouponId() {
		return Utils.notNullInstance(couponId);
	}

	public String getPassengerIds() {
		return Utils.notNullInstance(passengerIds);
	}

	public void setScheduleId(String scheduleId) {
		this.scheduleId = scheduleId;
	}

	public void setTicketCount(int ticketCount) {
		this.ticketCount = ticketCount;
	}

	public void setTotalPrice(int totalPrice) {
		this.totalPrice = totalPrice;
	}

	public void setPayPrice(int payPrice) {
		this.payPrice = payPrice;
	}

	public void setCouponId(String couponId) {
		this.couponId = couponId;
	}

	public void setPassengerIds(String passengerIds) {
		this.passengerIds = passengerIds;
	}

	@Override
	public String toString() {
		// The labels use the lowercase parameter names from the field comments, such as scheduleid
		// and ticketcount.
		return "OrderAdd [scheduleid=" + scheduleId + ", ticketcount="
				+ ticketCount + ", totalprice=" + totalPrice + ", payprice="
				+ payPrice + ", couponid=" + couponId + ", passengerids="
				+ passengerIds + ", name=" + name + ", phone=" + phone
				+ ", ids=" + ids + "]";
	}

}
