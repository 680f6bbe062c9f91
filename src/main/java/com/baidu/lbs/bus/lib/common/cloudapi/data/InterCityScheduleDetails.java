/*
 * Extends the carpool schedule with what is needed to book an intercity ride: pickup and invoice
 * flags, the agent, ticket documents and hints, ticket limits, the express fare, and the lists of
 * boarding and alighting points. Integer flags become booleans by comparing them with 1. The
 * special ticket limit is the only field with a setter, and it feeds canBuySpecialPriceTicket.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.data;

import com.baidu.lbs.bus.lib.common.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class InterCityScheduleDetails extends CarpoolSchedule {

	private int pickup;
	private int invoice;

	private String agentid;
	private String agentname;
	private String ticketdoc;
	private String tickethint;
	/**
	 * 正常票的每单最大售票数
	 */
	private int maxticketcount;

	private int specialmaxticketcount;

	private int specialprice;

	private String specialhint;

	/**
	 * 乘客填写信息方式：0:无要求（直接下单）；1:传身份证
	 */
	private int passengerinfo;

	/**
	 * 上车点列表
	 */
	private List<Poi> departurestations;

	/**
	 * 下车点列表
	 */
	private List<Poi> arrivalstations;

	/**
	 * 开车提示文案
	 */
	public String getTicketCountHint() {
		return Utils.notNullInstance(tickethint);
	}

	/**
	 * 获取乘车地点列表
	 */
	public List<Poi> getDeparturePoiList() {
		// Installs an empty list on first access and keeps it, so callers never receive null. The
		// arrival list below follows the same pattern.
		if (departurestations == null) {
			departurestations = new ArrayList<Poi>(0);
		}
		return departurestations;
	}

	/**
	 * 获取目标地点列表
	 */
	public List<Poi> getArrivalPoiList() {
		if (arrivalstations == null) {
			arrivalstations = new ArrayList<Poi>(0);
		}
		return arrivalstations;
	}

	public boolean isSupportPickup() {
		return pickup == 1;
	}

	public boolean isSupplyInvoice() {
		return invoice == 1;
	}

	public String getAgentId() {
		return Utils.notNullInstance(agentid);
	}

	public String getAgentName() {
		return Utils.notNullInstance(agentname);
	}

	public String getTicketDoc() {
		return Utils.notNullInstance(ticketdoc);
	}

	public int getMaxticketcount() {
		return maxticketcount;
	}

	public int getSpecialMaxTicketCount() {
		return specialmaxticketcount;
	}

	/**
	 * Setting the limit to 0 makes canBuySpecialPriceTicket return false from then on.
	 */
	public void setSpecialMaxTicketCount(int c) {
		specialmaxticketcount = c;
	}

	/**
	 * Both the limit and the price must be positive. For example, a limit of 2 with a price of 0
	 * still gives false.
	 */
	public boolean canBuySpecialPriceTicket() {
		return specialmaxticketcount > 0 && specialprice > 0;
	}

	public int getSpecialprice() {
		return specialprice;
	}

	public String getSpecialHint() {
		return Utils.notNullInstance(specialhint);
	}

	public int getPassengerInfo() {
		return passengerinfo;
	}

}
