// Stand-in for the map SDK's camera state: centre, zoom level and the screen point of the centre.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatus {
    public final LatLng target;
    public final float zoom;
    public final Point targetScreen;

    MapStatus(LatLng target, float zoom, Point targetScreen) {
        this.target = target;
        this.zoom = zoom;
        this.targetScreen = targetScreen;
    }

    public static final class Builder {
        private LatLng target;
        private float zoom = 12;
        private Point targetScreen;
        private final LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        private boolean hasBounds;

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder targetScreen(Point targetScreen) {
            this.targetScreen = targetScreen;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public Builder include(LatLng point) {
            bounds.include(point);
            hasBounds = point != null || hasBounds;
            return this;
        }

        public MapStatus build() {
            LatLng center = target;
            if (center == null && hasBounds) {
                center = bounds.build().getCenter();
            }
            return new MapStatus(center, zoom, targetScreen);
        }
    }
}
