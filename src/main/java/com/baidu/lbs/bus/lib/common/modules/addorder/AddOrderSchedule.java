/*
 * Flattens either a bus schedule or an intercity carpool schedule into the single form the order
 * page reads. Each constructor copies only what its source supplies, so bus-only fields (service
 * fee, prebooking, supplier, region id) and intercity-only fields (invoice flag, special price and
 * hint) keep Java defaults for the other kind. Most object getters pass their field through
 * Utils.notNullInstance, while the numeric getters and getPrebooking return the stored value.
 */
package com.baidu.lbs.bus.lib.common.modules.addorder;

import com.baidu.lbs.bus.lib.common.cloudapi.data.BusScheduleDetails;
import com.baidu.lbs.bus.lib.common.cloudapi.data.InsuranceInfo;
import com.baidu.lbs.bus.lib.common.cloudapi.data.InterCityScheduleDetails;
import com.baidu.lbs.bus.lib.common.cloudapi.data.PreBooking;
import com.baidu.lbs.bus.lib.common.cloudapi.data.ServiceFee;
import com.baidu.lbs.bus.lib.common.utils.Utils;

/** 班车和接驳车Schedule */
public class AddOrderSchedule {
	private String scheduleId;
	private long departureTime;
	private int maxTicketCount;
	private int passengerInfo;
	private int price;
	private InsuranceInfo insuranceInfo;
    private ServiceFee serviceFee;
	private String arrivalStation;
	private String departureStation;
	private String departureCity;
	private String arrivalCity;
    private String ticketHint;
    private String alternativeHints;
    private PreBooking prebooking;
    private String supplierId;
	private String departureCityId;
	private int supplyInvoice;
	private String specialHint;
	private int specialMaxTicketCount;
	private int specialPrice;

	/**
	 * Leaves every field at its default, so canBuySpecialPriceTicket is false and the object
	 * getters rely on Utils.notNullInstance.
	 */
	public AddOrderSchedule() {

	}

	/**
	 * Bus source: the region getters fill the city names and departureCityId, while the special
	 * price and invoice fields stay 0.
	 */
	public AddOrderSchedule(BusScheduleDetails bus) {
		this.scheduleId = bus.getScheduleId();
		this.departureTime = bus.getDepartureTime();
		this.maxTicketCount = bus.getMaxTicketCount();
		this.passengerInfo = bus.getPassengerInfo();
		this.price = bus.getPrice();
		this.insuranceInfo = bus.getInsuranceInfo();
		this.serviceFee = bus.getServiceFee();
		this.departureCity = bus.getDepartureregion();
		this.departureStation = bus.getDepartureStation();
		this.arrivalCity = bus.getArrivalregion();
		this.arrivalStation = bus.getArrivalStation();
		this.ticketHint = bus.getTicketHint();
        this.alternativeHints = bus.getAlternativeHints();
        this.prebooking = bus.getPrebooking();
        this.supplierId = bus.getSupplierid();
        this.departureCityId = bus.getDepartureregionid();
	}

	/**
	 * Intercity source: the departure and arrival POIs and their cities are dereferenced, so they
	 * must be non-null. The carpool id serves as the schedule id.
	 */
	public AddOrderSchedule(InterCityScheduleDetails schedule) {
		this.scheduleId = schedule.getCarpoolId();
		this.departureTime = schedule.getDepartureTime();
		this.maxTicketCount = schedule.getMaxticketcount();
		this.passengerInfo = schedule.getPassengerInfo();
		this.price = schedule.getPrice();
		this.insuranceInfo = schedule.getInsuranceInfo();
		// Intercity schedules carry no service fee; getServiceFee substitutes a value through
		// Utils.notNullInstance.
		this.serviceFee = null;
		this.departureCity = schedule.getDeparturePoi().getCity().getCnName();
		this.departureStation = schedule.getDeparturePoi().getName();
		this.arrivalCity = schedule.getArrivalPoi().getCity().getCnName();
		this.arrivalStation = schedule.getArrivalPoi().getName();
		this.ticketHint = schedule.getTicketDoc();
		// The boolean is stored as 1 or 0, and isSupplyInvoice treats only 1 as true.
		this.supplyInvoice = schedule.isSupplyInvoice() ? 1 : 0;
		this.specialMaxTicketCount = schedule.getSpecialMaxTicketCount();
		this.specialPrice = schedule.getSpecialprice();
		this.specialHint = schedule.getSpecialHint();
	}

	public String getScheduleId() {
		return Utils.notNullInstance(scheduleId);
	}

	public long getDepartureTime() {
		return departureTime;
	}

	public int getMaxTicketCount() {
		return maxTicketCount;
	}

	public int getPassengerInfo() {
		return passengerInfo;
	}

	public int getPrice() {
		return price;
	}
	/**
	 * The only setter; otherwise the price stays as copied from the source.
	 */
	public void setPrice(int price) {
		this.price = price;
	}

	public InsuranceInfo getInsuranceInfo() {
		return Utils.notNullInstance(insuranceInfo, InsuranceInfo.class);
	}

    public ServiceFee getServiceFee() {
        return Utils.notNullInstance(serviceFee, ServiceFee.class);
    }

	public String getArrivalStation() {
		return Utils.notNullInstance(arrivalStation);
	}

	public String getDepartureStation() {
		return Utils.notNullInstance(departureStation);
	}
	
	public String getDepartureCity() {
		return Utils.notNullInstance(departureCity);
	}

	public String getArrivalCity() {
		return Utils.notNullInstance(arrivalCity);
	}

	public String getTicketHint() {
		return Utils.notNullInstance(ticketHint);
	}

    public String getAlternativeHints() {
        return Utils.notNullInstance(alternativeHints);
    }

    /**
     * Not wrapped, so it is null for intercity schedules and after the default constructor.
     */
    public PreBooking getPrebooking() {
        return prebooking;
    }

    public String getSupplierid() {
        return Utils.notNullInstance(supplierId);
    }

	/**
	 * Returns departureCityId, which only the bus source fills.
	 */
	public String getDepartureregionid() {
		return Utils.notNullInstance(departureCityId);
	}

	public int getSpecialprice() {
		return specialPrice;
	}

	public int getSpecialMaxTicketCount() {
		return specialMaxTicketCount;
	}

    /**
     * True only when both values are positive: a limit of 2 with price 1500 gives true, and a
     * limit of 0 gives false. Bus schedules never set these fields, so for them it is always
     * false.
     */
    public boolean canBuySpecialPriceTicket() {
        return specialMaxTicketCount > 0 && specialPrice > 0;
	}

	public String getSpecialHint() {
        return Utils.notNullInstance(specialHint);
	}

	public boolean isSupplyInvoice() {
        if (supplyInvoice == 1) {
            return true;
        } else {
            return false;
        }
	}
}
