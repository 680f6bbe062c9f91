/*
 * Extends the carpool order details with intercity bus fields: normal and special ticket prices
 * and counts, invoice support, the service provider, ticket notes and the pickup point.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.data;

import com.baidu.lbs.bus.lib.common.utils.Utils;

public class InterCityBusOrderDetails extends CarpoolOrderDetails {

	private static final long serialVersionUID = 3836430392214839222L;
	private int scheduleprice;
	private int specialprice;
	private int specialcount;
	/**
	 * 是否支持报销凭证
	 */
	private String isinvoice;
	/**
	 * 服务提供者
	 */
	private String agentname;
	/**
	 * 票据说明
	 */
	private String ticketdoc;

	/**
	 * 上车点
	 */
	private Poi departuresubstation;

	public Poi getPickupPoi() {
		return Utils.notNullInstance(departuresubstation, Poi.class);
	}

	/**
	 * Invoice support arrives as a string, and only exactly "1" means true, so null, empty or any
	 * other text gives false.
	 */
	public boolean needInvoice() {
		return "1".equals(isinvoice);
	}

	public String getAgentName() {
		return Utils.notNullInstance(agentname);
	}

	public String getTicketDoc() {
		return Utils.notNullInstance(ticketdoc);
	}

	/**
	 * Reads the scheduleprice field.
	 */
	public int getTicketPrice() {
		return scheduleprice;
	}

	public int getSpecialTicketCount() {
		return specialcount;
	}

	public int getSpecialPrice() {
		return specialprice;
	}

}
