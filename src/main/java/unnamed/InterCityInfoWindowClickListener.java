/*
 * Handles a tap on a map info window by centring the map on the stored POI. The flags are fixed
 * when the window is built. Only when neither route nor marker display was requested does the tap
 * also select the station and show its info.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Poi;
import com.baidu.lbs.bus.lib.common.page.InterCityScheduleDetailsPage;
import com.baidu.mapapi.map.InfoWindow;

public class InterCityInfoWindowClickListener implements InfoWindow.OnInfoWindowClickListener {
    final InterCityScheduleDetailsPage page;
    final Poi poi;
    final boolean showRoute;
    final boolean showMarker;
    final boolean moveToStart;
    final boolean moveToEnd;

    public InterCityInfoWindowClickListener(InterCityScheduleDetailsPage page, Poi poi,
                                            boolean showRoute, boolean showMarker, boolean moveToStart, boolean moveToEnd) {
        this.page = page;
        this.poi = poi;
        this.showRoute = showRoute;
        this.showMarker = showMarker;
        this.moveToStart = moveToStart;
        this.moveToEnd = moveToEnd;
    }

    @Override
    public void onInfoWindowClick() {
        InterCityScheduleDetailsPage.moveToPoi(page, poi);
        if (!showRoute && !showMarker) {
            // moveToStart goes to both calls, while moveToEnd reaches only the info display.
            InterCityScheduleDetailsPage.selectStation(page, poi, moveToStart);
            InterCityScheduleDetailsPage.showStationInfo(page, poi, moveToStart,
                    moveToEnd);
        }
    }
}
