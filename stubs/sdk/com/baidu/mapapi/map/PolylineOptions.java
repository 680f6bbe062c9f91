// Stand-in for the map SDK's line description (used by the route overlay).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions extends OverlayOptions {
    final List<LatLng> points = new ArrayList<LatLng>();
    List<BitmapDescriptor> textures;

    public PolylineOptions points(List<LatLng> points) {
        this.points.addAll(points);
        return this;
    }

    public PolylineOptions customTextureList(List<BitmapDescriptor> textures) {
        this.textures = textures;
        return this;
    }

    @Override
    Overlay create() {
        // The textures are dropped here, whereas the real SDK draws the line with them.
        return new Polyline(points);
    }
}
