/*
 * Identifies a trip by its start and arrival city and station, with value equality over all four
 * parts, any of which may be null. getKey turns the hash into a string, so routes with equal parts
 * share a key.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.data;

import java.io.Serializable;

public class Route implements Serializable {

	private static final long serialVersionUID = 7212639712579483841L;

	private City mStartCity;

	// 起点站
	private Station mStartStation;

	private City mArrivalCity;

	// 终点站
	private Station mArrivalStation;

	public City getStartCity() {
		return mStartCity;
	}

	public void setStartCity(City mStartCity) {
		this.mStartCity = mStartCity;
	}

	public Station getStartStation() {
		return mStartStation;
	}

	public void setStartStation(Station mStartStation) {
		this.mStartStation = mStartStation;
	}

	public City getArrivalCity() {
		return mArrivalCity;
	}

	public void setArrivalCity(City mArrivalCity) {
		this.mArrivalCity = mArrivalCity;
	}

	public Station getArrivalStation() {
		return mArrivalStation;
	}

	public void setArrivalStation(Station mArrivalStation) {
		this.mArrivalStation = mArrivalStation;
	}

	/**
	 * 生成线路Key
	 */
	public String getKey() {
		return Integer.toString(hashCode());
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;

		Route route = (Route) o;

		if (mArrivalCity != null ? !mArrivalCity.equals(route.mArrivalCity)
				: route.mArrivalCity != null)
			return false;
		if (mArrivalStation != null ? !mArrivalStation
				.equals(route.mArrivalStation) : route.mArrivalStation != null)
			return false;
		if (mStartCity != null ? !mStartCity.equals(route.mStartCity)
				: route.mStartCity != null)
			return false;
		if (mStartStation != null ? !mStartStation.equals(route.mStartStation)
				: route.mStartStation != null)
			return false;

		return true;
	}

	@Override
	public int hashCode() {
		// Combines the parts in the order start city, start station, arrival city, arrival
		// station, multiplying by 31 at each step. A null part adds 0, matching the null handling
		// in equals.
		int result = mStartCity != null ? mStartCity.hashCode() : 0;
		result = 31 * result
				+ (mStartStation != null ? mStartStation.hashCode() : 0);
		result = 31 * result
				+ (mArrivalCity != null ? mArrivalCity.hashCode() : 0);
		result = 31 * result
				+ (mArrivalStation != null ? mArrivalStation.hashCode() : 0);
		return result;
	}
}
