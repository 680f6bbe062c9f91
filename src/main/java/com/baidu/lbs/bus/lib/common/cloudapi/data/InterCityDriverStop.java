/*
 * Models one stop on a driver's intercity route: its id, name, type and the passengers boarding
 * there, mapped from the JSON keys departurestationid, departurestation, type and passengers.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class InterCityDriverStop implements Serializable {

	private static final long serialVersionUID = 5953705666125300454L;
	@SerializedName("departurestationid")
	private String stopId;
	@SerializedName("departurestation")
	private String stopName;
	@SerializedName("type")
	private int stopType;
	@SerializedName("passengers")
	private ArrayList<InterCityDriverPassenger> passengerList;

	public String getStopId() {
		return stopId;
	}

	public int getStopType() {
		return stopType;
	}

	public String getStopName() {
		return stopName;
	}

	/**
	 * Returns the stored list itself, which may be null, because this getter has no empty-list
	 * fallback.
	 */
	public ArrayList<InterCityDriverPassenger> getPassengerList() {
		return passengerList;
	}

	public void setPassengerList(
			ArrayList<InterCityDriverPassenger> passengerList) {
		this.passengerList = passengerList;
	}

	public InterCityDriverStop() {
	}

	/**
	 * Builds a stop directly without JSON. The list is stored by reference, so later changes the
	 * caller makes to it show up here.
	 */
	public InterCityDriverStop(
			ArrayList<InterCityDriverPassenger> passengerList, String stopId,
			String stopName, int stopType) {
		super();
		this.passengerList = passengerList;
		this.stopId = stopId;
		this.stopName = stopName;
		this.stopType = stopType;
	}

}
