/*
 * Holds the state of one order being filled in, for either a bus or an intercity schedule. Each
 * schedule constructor wraps its details in an AddOrderSchedule and runs applySchedule, which
 * decides whether passengers must be picked and seeds the ticket count and total price. The
 * setters for count and prices store values as given without recomputing one another, so callers
 * keep totalPrice and payPrice in step. Several getters create an empty object on first access and
 * keep it, so later calls share that same object.
 */
package com.baidu.lbs.bus.lib.common.modules.addorder;

import com.baidu.lbs.bus.lib.common.cloudapi.data.BusScheduleDetails;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Contact;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Coupon;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Insurance;
import com.baidu.lbs.bus.lib.common.cloudapi.data.InsuranceInfo;
import com.baidu.lbs.bus.lib.common.cloudapi.data.InterCityScheduleDetails;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Poi;
import com.baidu.lbs.bus.lib.common.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class AddOrderData {
    private AddOrderSchedule schedule;
    private int ticketCount;
    private boolean requirePassenger;
    private int payPrice;
    private int totalPrice;
    private InsuranceInfo insuranceInfo;
    private Insurance selectedInsurance;
    private Coupon coupon;
    private List<Contact> selectedPassengers;
    private Contact fetcher;
    /**
     * Defaults to true, so an instance built with the no-argument constructor counts as a bus
     * order; only the intercity constructor sets it false.
     */
    private boolean fromBus = true;
    private InterCityScheduleDetails interCityScheduleDetails;
    private Poi getOnPoi;
    private Poi getOffPoi;
    private String fetcherPhone;


    /**
     * Leaves schedule null until getSchedule or setSchedule supplies one.
     */
    public AddOrderData() {
        this.ticketCount = 0;
    }

    public AddOrderData(BusScheduleDetails schedule) {
        this.fromBus = true;
        this.schedule = new AddOrderSchedule(schedule);
        this.applySchedule(this.schedule);
    }

    public AddOrderData(InterCityScheduleDetails schedule, Poi getOnPoi, Poi getOffPoi) {
        this.ticketCount = 0;
        this.fromBus = false;
        this.schedule = new AddOrderSchedule(schedule);
        this.applySchedule(this.schedule);

        // Set after applySchedule, which reads only the wrapped schedule.
        this.interCityScheduleDetails = schedule;
        this.getOnPoi = getOnPoi;
        this.getOffPoi = getOffPoi;
    }

    private void applySchedule(AddOrderSchedule schedule) {
        this.schedule = schedule;
        // A passengerInfo of 0 means no passenger needs picking, so one ticket is assumed. For
        // example, price 30 gives ticketCount 1 and totalPrice 30. Any other value keeps the
        // current count, which the constructors leave at 0, so totalPrice starts at 0.
        if (schedule.getPassengerInfo() == 0) {
            this.requirePassenger = false;
            this.ticketCount = 1;
        } else {
            this.requirePassenger = true;
        }
        this.totalPrice = this.ticketCount * schedule.getPrice();
    }

    public AddOrderSchedule getSchedule() {
        if (schedule == null) {
            schedule = new AddOrderSchedule();
        }

        return schedule;
    }

    /**
     * Repeats applySchedule's logic using the existing ticketCount. With 3 tickets, a nonzero
     * passengerInfo and price 40, totalPrice becomes 120. A null schedule throws
     * NullPointerException.
     */
    public void setSchedule(AddOrderSchedule schedule) {
        this.schedule = schedule;
        if (schedule.getPassengerInfo() == 0) {
            this.requirePassenger = false;
            this.ticketCount = 1;
        } else {
            this.requirePassenger = true;
        }
        this.totalPrice = this.ticketCount * schedule.getPrice();
    }

    public int getTicketCount() {
        return ticketCount;
    }

    /**
     * Does not recompute totalPrice; it must be set separately.
     */
    public void setTicketCount(final int ticketCount) {
        this.ticketCount = ticketCount;
    }

    public boolean isRequirePassenger() {
        return requirePassenger;
    }

    public int getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(final int payPrice) {
        this.payPrice = payPrice;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(final int totalPrice) {
        this.totalPrice = totalPrice;
    }

    public InsuranceInfo getInsuranceInfo() {
        if (insuranceInfo == null) {
            insuranceInfo = new InsuranceInfo();
        }

        return insuranceInfo;
    }

    public void setInsuranceInfo(final InsuranceInfo insuranceInfo) {
        this.insuranceInfo = insuranceInfo;
    }

    public Insurance getSelectedInsurance() {
        return selectedInsurance;
    }

    public void setSelectedInsurance(Insurance selectedInsurance) {
        this.selectedInsurance = selectedInsurance;
    }

    public Coupon getCoupon() {
        if (coupon == null) {
            coupon = new Coupon();
        }

        return coupon;
    }

    /**
     * Returns the stored list itself, so adding or removing passengers through it changes this
     * order; there is no setter.
     */
    public List<Contact> getSelectedPassengerList() {
        if (this.selectedPassengers == null) {
            this.selectedPassengers = new ArrayList<>(0);
        }

        return this.selectedPassengers;
    }

    public void setCoupon(final Coupon coupon) {
        this.coupon = coupon;
    }

    public Contact getFetcher() {
        return Utils.notNullInstance(fetcher, Contact.class);
    }

    public void setFetcher(Contact fetcher) {
        this.fetcher = fetcher;
    }

    public Poi getGetOnPoi() {
        return Utils.notNullInstance(getOnPoi, Poi.class);
    }

    public Poi getGetOffPoi() {
        return Utils.notNullInstance(getOffPoi, Poi.class);
    }

    public boolean isFromBus() {
        return fromBus;
    }

    public void setFetcherPhone(String fetcherPhone) {
        this.fetcherPhone = fetcherPhone;
    }

    public String getFetcherPhone() {
        return Utils.notNullInstance(fetcherPhone);
    }

    public InterCityScheduleDetails getInterCityScheduleDetails() {
        return Utils.notNullInstance(interCityScheduleDetails, InterCityScheduleDetails.class);
    }
}
