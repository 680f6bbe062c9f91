// Stand-in for the map SDK's camera change: a new status or bounds to fit.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdate {
    final MapStatus status;
    final LatLngBounds bounds;

    MapStatusUpdate(MapStatus status, LatLngBounds bounds) {
        this.status = status;
        this.bounds = bounds;
    }

    MapStatus applyTo(MapStatus current) {
        if (status != null) {
            return new MapStatus(status.target != null ? status.target : current.target, status.zoom,
                    status.targetScreen != null ? status.targetScreen : current.targetScreen);
        }
        if (bounds != null) {
            // Only the centre moves here and the zoom is kept, whereas the real SDK also zooms so
            // that the whole bounds fit on screen.
            return new MapStatus(bounds.getCenter(), current.zoom, current.targetScreen);
        }
        return current;
    }
}
