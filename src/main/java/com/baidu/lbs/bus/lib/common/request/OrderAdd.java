/*
 * Mutable holder for the fields of an order submission. The String getters pass their field
 * through Utils.notNullInstance, and the int fields start at 0. Passengers entered without logging
 * in go into a list that is created on first access.
 */
package com.baidu.lbs.bus.lib.common.request;

import com.baidu.lbs.bus.lib.common.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class OrderAdd {
	private String scheduleid;
	private int ticketcount;
	private int totalprice;
	private int payprice;
	private String couponid;
	private String passengerids;
	private String name;
	private String phone;
	private String ids;
	private String passengers;
	
	private String iid;
	private int totalfee;
	private int alternative;
	
	/**
	 * No setter exists, so callers fill this list by adding to what getUnLoginPassengers returns.
	 */
	private List<AddOrderContact> mUnLoginPassengers;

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
		return Utils.notNullInstance(scheduleid);
	}
	public int getTicketCount() {
		return ticketcount;
	}
	public int getTotalPrice() {
		return totalprice;
	}
	public int getPayPrice() {
		return payprice;
	}
	public String getCouponId() {
		return Utils.notNullInstance(couponid);
	}
	public String getPassengerIds() {
		return Utils.notNullInstance(passengerids);
	}
	public void setScheduleId(String scheduleId) {
		this.scheduleid = scheduleId;
	}
	public void setTicketCount(int ticketCount) {
		this.ticketcount = ticketCount;
	}
	public void setTotalPrice(int totalPrice) {
		this.totalprice = totalPrice;
	}
	public void setPayPrice(int payPrice) {
		this.payprice = payPrice;
	}
	public void setCouponId(String couponId) {
		this.couponid = couponId;
	}
	public void setPassengerIds(String passengerIds) {
		this.passengerids = passengerIds;
	}
	public String getIid() {
		return Utils.notNullInstance(iid);
	}
	public void setIid(String iid) {
		this.iid = iid;
	}
	public int getTotalfee() {
		return totalfee;
	}
	public void setTotalfee(int totalfee) {
		this.totalfee = totalfee;
	}
	public int getAlternative() {
		return alternative;
	}
	public void setAlternative(int alternative) {
		this.alternative = alternative;
	}
	public List<AddOrderContact> getUnLoginPassengers() {
		// The list is created on the first call, and every later call returns that same instance.
		if (mUnLoginPassengers == null) {
			mUnLoginPassengers = new ArrayList<AddOrderContact>(0);
		}
		return mUnLoginPassengers;
	}

	public String getPassengers() {
		return Utils.notNullInstance(passengers);
	}

	public void setPassengers(String passengers) {
		this.passengers = passengers;
	}

	@Override
	public String toString() {
		// Only the first nine fields appear, with name and phone printed as stored. iid, totalfee,
		// alternative, passengers and the passenger list are left out.
		return "OrderAdd [scheduleid=" + scheduleid + ", ticketcount="
				+ ticketcount + ", totalprice=" + totalprice + ", payprice="
				+ payprice + ", couponid=" + couponid + ", passengerids="
				+ passengerids + ", name=" + name + ", phone=" + phone
				+ ", ids=" + ids + "]";
	}

	/**
	 * A fixed name and ids pair for one passenger, set only by the constructor. This class
	 * declares no getters.
	 */
	public static class AddOrderContact {

		private String name;
		private String ids;
		
		public AddOrderContact(String name, String ids) {
			this.name = name;
			this.ids = ids;
		}
	}
	
}
