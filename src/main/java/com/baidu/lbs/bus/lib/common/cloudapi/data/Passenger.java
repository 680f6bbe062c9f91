/*
 * Holds one passenger entry of an order: ids for the record, user, order, passenger and ticket,
 * the seat and ticket types, a price, and create and update times. Every field is a string,
 * including the price and the times, and every getter passes its field through
 * Utils.notNullInstance. No setters are declared.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.data;

import com.baidu.lbs.bus.lib.common.utils.Utils;

import java.io.Serializable;

public class Passenger implements Serializable {

	private static final long serialVersionUID = -22824915199614666L;
	/**
	 * id string
	 */
	private String id;

	/**
	 * userid string
	 */
	private String userid;

	/**
	 * orderid string
	 */
	private String orderid;

	private String type;

	/**
	 * seattype string
	 */
	private String seattype;

	/**
	 * passengerid string
	 */
	private String passengerid;

	/**
	 * ticketid string
	 */
	private String ticketid;

	/**
	 * tickettype string
	 */
	private String tickettype;

	private String price;

	private String createtime;

	private String updatetime;

	public String getUserid() {
		return Utils.notNullInstance(userid);
	}

	public String getOrderid() {
		return Utils.notNullInstance(orderid);
	}

	public String getType() {
		return Utils.notNullInstance(type);
	}

	public String getSeatType() {
		return Utils.notNullInstance(seattype);
	}

	public String getPassengerId() {
		return Utils.notNullInstance(passengerid);
	}

	/**
	 * Reads the ticketid field.
	 */
	public String getTicketDd() {
		return Utils.notNullInstance(ticketid);
	}

	public String getTicketType() {
		return Utils.notNullInstance(tickettype);
	}

	/**
	 * The price is kept as text, so callers must parse it before doing any arithmetic.
	 */
	public String getPrice() {
		return Utils.notNullInstance(price);
	}

	public String getCreateTime() {
		return Utils.notNullInstance(createtime);
	}

	public String getUpdateTime() {
		return Utils.notNullInstance(updatetime);
	}

	public String getId() {
		return Utils.notNullInstance(id);
	}
}
