/*
 * Pairs a start city and station with an arrival city and station, and gives the pair value
 * semantics. equals and hashCode both cover all four fields and treat two null fields as equal.
 * getKey turns the hash into a string key. Because the setters change those same fields, a Route
 * modified after being placed in a hash-based collection, or after its getKey result was stored,
 * no longer matches its earlier hash.
 */
package com.baidu.lbs.bus.cloudapi.data;

import java.io.Serializable;

/**
 * <code>Route</code> like "departure station" --> "arrival station"
 */
public class Route implements Serializable {

    private static final long serialVersionUID = 7212639712579483841L;
    private City              mStartCity;
    private Station           mStartStation;
    private City              mArrivalCity;
    private Station           mArrivalStation;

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
     * Returns the decimal string of hashCode, so equal routes always share a key while different
     * routes can still collide on the same int; with all four fields null the hash is 0 and the
     * key is "0".
     */
    public String getKey(){
        return Integer.toString(this.hashCode());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        Route route = (Route) o;

        // Each check is null-safe: two null fields match, a null and a non-null field differ, and
        // two non-null fields defer to City.equals or Station.equals.
        if (mArrivalCity != null ? !mArrivalCity.equals(route.mArrivalCity) : route.mArrivalCity != null)
            return false;
        if (mArrivalStation != null ? !mArrivalStation.equals(route.mArrivalStation) : route.mArrivalStation != null)
            return false;
        if (mStartCity != null ? !mStartCity.equals(route.mStartCity) : route.mStartCity != null)
            return false;
        if (mStartStation != null ? !mStartStation.equals(route.mStartStation) : route.mStartStation != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the four hashes in a fixed order with multiplier 31, counting nulls as 0; with
        // only the arrival station set, to a station whose hash is h, the steps give 0, 0, 0 and
        // then h.
        int result = mStartCity != null ? mStartCity.hashCode() : 0;
        result = 31 * result + (mStartStation != null ? mStartStation.hashCode() : 0);
        result = 31 * result + (mArrivalCity != null ? mArrivalCity.hashCode() : 0);
        result = 31 * result + (mArrivalStation != null ? mArrivalStation.hashCode() : 0);
        return result;
    }

}
