// Stand-in for the map SDK's driving route overlay helper: adds start/end markers and the route
// line to the map and fits the camera to the route.
package com.baidu.mapapi.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.route.DrivingRouteLine;

import java.util.ArrayList;
import java.util.List;

public abstract class DrivingRouteOverlay {
    protected final BaiduMap baiduMap;
    private final List<Overlay> overlays = new ArrayList<Overlay>();
    private DrivingRouteLine routeLine;

    public DrivingRouteOverlay(BaiduMap baiduMap) {
        this.baiduMap = baiduMap;
    }

    public void setData(DrivingRouteLine routeLine) {
        this.routeLine = routeLine;
    }

    public BitmapDescriptor getStartMarker() {
        return null;
    }

    public BitmapDescriptor getTerminalMarker() {
        return null;
    }

    public List<BitmapDescriptor> getCustomTextureList() {
        return null;
    }

    public void addToMap() {
        removeFromMap();
        if (routeLine == null || routeLine.getWayPoints().isEmpty()) {
            return;
        }
        List<LatLng> points = routeLine.getWayPoints();
        overlays.add(baiduMap.addOverlay(new PolylineOptions().points(points).customTextureList(getCustomTextureList())));
        BitmapDescriptor start = getStartMarker();
        if (start != null) {
            overlays.add(baiduMap.addOverlay(new MarkerOptions().position(points.get(0)).icon(start)));
        }
        BitmapDescriptor end = getTerminalMarker();
        if (end != null) {
            overlays.add(baiduMap.addOverlay(new MarkerOptions().position(points.get(points.size() - 1)).icon(end)));
        }
    }

    public void removeFromMap() {
        for (Overlay overlay : overlays) {
            overlay.remove();
        }
        overlays.clear();
    }

    public void zoomToSpan() {
        if (routeLine == null || routeLine.getWayPoints().isEmpty()) {
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng point : routeLine.getWayPoints()) {
            builder.include(point);
        }
        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()));
    }
}
