/*
 * Marker click listener that zooms the map to any clicked marker and, when the marker is the
 * page's driver marker, turns follow mode back on.
 */
package unnamed;

import com.baidu.lbs.bus.plugin.passenger.page.intercity.InterCityShowDriverLocationPage;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;

public class DriverMarkerClickListener implements BaiduMap.OnMarkerClickListener {

    final InterCityShowDriverLocationPage page;

    public DriverMarkerClickListener(final InterCityShowDriverLocationPage page) {
        this.page = page;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // The == check compares identity, so only the exact Marker object stored on the page
        // matches.
        if (InterCityShowDriverLocationPage.getDriverMarker(page) == marker) {
            InterCityShowDriverLocationPage.setFollowDriver(page, true);
        }
        InterCityShowDriverLocationPage.doZoomTo(page, marker.getPosition());
        return false;
    }

}
