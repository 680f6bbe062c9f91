/*
 * Keeps the longitude and latitude of a location fix as a Serializable value, so a position can be
 * stored or passed on without the location object itself.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.data;

import com.baidu.location.BDLocation;

import java.io.Serializable;

/**
 * The last located position.
 */
public class Geo implements Serializable {

    /**
     * Fixed id, so serialized copies still load after fields are added.
     */
    private static final long serialVersionUID = -2465089931457210356L;

    private double longitude;
    private double latitude;

    /**
     * The location must be non-null, because both values are read from it at once and nothing else
     * of it is kept.
     */
    public Geo(BDLocation location) {
        longitude = location.getLongitude();
        latitude = location.getLatitude();
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }
}
