// Stand-in for the map SDK's driving route: the straight line through the plan's nodes.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;

import java.util.Collections;
import java.util.List;

public class DrivingRouteLine {
    private final List<LatLng> points;

    DrivingRouteLine(List<LatLng> points) {
        this.points = Collections.unmodifiableList(points);
    }

    public List<LatLng> getWayPoints() {
        return points;
    }
}
