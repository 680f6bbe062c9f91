/*
 * Turns a tap on a map marker into centring the map on that marker's station and showing its info.
 * The POI and start flag are read from the marker's extra bundle.
 */
package unnamed;

import android.os.Bundle;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Poi;
import com.baidu.lbs.bus.lib.common.page.InterCityScheduleDetailsPage;
import com.baidu.mapapi.map.BaiduMap.OnMarkerClickListener;
import com.baidu.mapapi.map.Marker;

public class InterCityMarkerClickListener implements OnMarkerClickListener {
    final InterCityScheduleDetailsPage page;

    public InterCityMarkerClickListener(InterCityScheduleDetailsPage page) {
        this.page = page;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Bundle extraInfo = marker.getExtraInfo();
        // Markers with no bundle or no "poi" entry are ignored, and a missing "is_start" key reads
        // as false.
        if (extraInfo != null) {
            Poi poi = (Poi) extraInfo.getSerializable("poi");
            if (poi != null) {
                boolean isOnPoint = extraInfo.getBoolean("is_start");
                InterCityScheduleDetailsPage.moveToPoi(page, poi);
                InterCityScheduleDetailsPage.showStationInfo(page, poi, isOnPoint, false);
            }
        }
        return false;
    }
}
