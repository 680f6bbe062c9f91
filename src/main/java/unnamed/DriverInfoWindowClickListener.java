/*
 * Info-window click listener bound to one LatLng fixed at construction; each click zooms the
 * driver-location page's map to that point through doZoomTo.
 */
package unnamed;

import com.baidu.lbs.bus.plugin.passenger.page.intercity.InterCityShowDriverLocationPage;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.model.LatLng;

public class DriverInfoWindowClickListener implements InfoWindow.OnInfoWindowClickListener {

    final InterCityShowDriverLocationPage page;
    final LatLng latLng;

    public DriverInfoWindowClickListener(final InterCityShowDriverLocationPage page, final LatLng latLng) {
        this.page = page;
        this.latLng = latLng;
    }

    @Override
    public void onInfoWindowClick() {
        InterCityShowDriverLocationPage.doZoomTo(page, latLng);
    }

}
