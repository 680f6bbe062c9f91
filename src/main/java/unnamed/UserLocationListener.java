/*
 * Location listener that shows the user's own position on the driver-location page: the first
 * usable fix adds a user marker at z-index 2 and fits the map bounds with the stored driver
 * location, and later fixes only move that marker. Each callback ends by starting the shared
 * location client again.
 */
package unnamed;

import android.graphics.BitmapFactory;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.page.intercity.InterCityShowDriverLocationPage;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;

public class UserLocationListener implements BDLocationListener {

    final InterCityShowDriverLocationPage page;

    public UserLocationListener(final InterCityShowDriverLocationPage page) {
        this.page = page;
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        // A fix is ignored when either coordinate is 0 or Double.MIN_VALUE, both taken here as no
        // position.
        if (bdLocation.getLatitude() != 0 &&
                bdLocation.getLatitude() != Double.MIN_VALUE &&
                bdLocation.getLongitude() != 0 &&
                bdLocation.getLongitude() != Double.MIN_VALUE) {
            if (page.isAdded()) {
                LatLng latLng = new LatLng(bdLocation.getLatitude(),
                        bdLocation.getLongitude());
                // A null start marker means none exists yet, so it is created once and reused for
                // later fixes.
                if (InterCityShowDriverLocationPage.getStartMarker(page) == null) {
                    BitmapDescriptor bitmap = BitmapDescriptorFactory
                            .fromBitmap(BitmapFactory.decodeResource(
                                    page.getResources(),
                                    R.drawable.ic_user_loc));
                    MarkerOptions markerOptions = new MarkerOptions()
                            .position(latLng)
                            .zIndex(2)
                            .icon(bitmap);
                    InterCityShowDriverLocationPage.setStartMarker(page,
                            (Marker) InterCityShowDriverLocationPage.getBaiduMap(page).addOverlay(markerOptions));
                    // Fitting runs only when the marker is first created and uses the stored
                    // driver location, which is still null if no driver response has been stored
                    // yet.
                    InterCityShowDriverLocationPage.doFitBounds(page,
                            InterCityShowDriverLocationPage.getDriverLoc(page));
                } else {
                    InterCityShowDriverLocationPage.getStartMarker(page).setPosition(latLng);
                }
            }
        }
        // Runs even for rejected fixes and detached pages.
        BusAppContext.getLocationClient().start();
    }

}
