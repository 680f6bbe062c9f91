/*
 * Returns the station chosen on the stations map. A marker tap reads the station id and ticket
 * flag from the marker's extra bundle. Only a non-empty id, with tickets, on a page still added
 * sets RESULT_OK with select_station_id and closes the page.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.plugin.passenger.page.StationsMapPage;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;

class MarkerClickListener implements BaiduMap.OnMarkerClickListener {

    /**
     * Gives access to the map page through the callback's page field.
     */
    final StartStationCallback callback;

    MarkerClickListener(StartStationCallback callback) {
        this.callback = callback;
    }

    /**
     * 点击地图上的标志点.
     *
     * @param marker 被点击的标志点
     * @return 始终为false
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        Bundle bundle = marker.getExtraInfo();
        if (bundle != null) {
            // Missing keys read as null for the id and false for has_ticket, so a marker without
            // them is treated as not selectable.
            String stationId = bundle.getString("station_id");
            // 是否有票
            boolean hasTicket = bundle.getBoolean("has_ticket");
            // The isAdded check comes before getActivity, because a fragment that is not attached
            // may return null from getActivity.
            if (StringUtils.isEmpty(stationId) || !hasTicket
                    || !callback.page.isAdded()) {
                return false;
            }

            Intent intent = new Intent();
            intent.putExtra("select_station_id", stationId);
            callback.page.getActivity().setResult(Activity.RESULT_OK, intent);
            StationsMapPage.closePage(callback.page);
        }
        return false;
    }
}
