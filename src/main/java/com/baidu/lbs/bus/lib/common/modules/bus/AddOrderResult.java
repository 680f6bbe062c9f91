/*
 * Immutable pair of an order id and a fetcher phone number, set once in the constructor and only
 * read after that.
 */
package com.baidu.lbs.bus.lib.common.modules.bus;

public class AddOrderResult {
	private String orderId;
	private String fetcherPhone;
	public AddOrderResult(String orderId, String fetcherPhone) {
		this.orderId = orderId;
		this.fetcherPhone = fetcherPhone;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getFetcherPhone() {
		return fetcherPhone;
	}
}
