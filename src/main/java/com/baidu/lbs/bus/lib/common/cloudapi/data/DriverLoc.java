/*
 * Carries a driver's coordinates, heading, last update time and the delay before the next location
 * refresh.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.data;

import java.io.Serializable;

public class DriverLoc implements Serializable {

    private static final long serialVersionUID = -8375474299100631431L;
    private double lng;
    private double lat;
    private float direction;//方向
    private float nextloopinterval;//下一次刷新调用时间间隔, 单位秒
    private long lastupdatetime;//最近一次更新时间

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public float getDirection() {
        return direction;
    }

    public void setDirection(float direction) {
        this.direction = direction;
    }

    public long getLastUpdateTime() {
        return lastupdatetime;
    }

    public int getNextLoopInterval() {
        // Converts seconds to milliseconds and truncates, so 1.5 gives 1500 and 0.0004 gives 0.
        return (int) (nextloopinterval * 1000);
    }

    public boolean isValid() {
        // Both coordinates must be strictly positive. A zero (the unset default) or any negative
        // value makes the position invalid.
        return lat > 0 && lng > 0;
    }

}
