/*
 * Handles the start-station request for the stations map page. On success it gives the returned
 * stations to the page to find the selected one, and when the page's station count is 0 it
 * installs a MarkerClickListener that lets a marker tap choose a station. Failures are received
 * but do nothing.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.cloudapi.data.StartStation;
import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.BusStartStationResult;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.plugin.passenger.page.StationsMapPage;

import java.util.List;

/**
 * 上车点请求的回调.
 */
public class StartStationCallback implements RequestCallback {

    final StationsMapPage page;

    public StartStationCallback(StationsMapPage page) {
        this.page = page;
    }

    @Override
    public void onFailure(BaseResult baseResult) {
        // Both callbacks cast the result to BusStartStationResult, so a result of any other type
        // throws ClassCastException.
        handleFailure((BusStartStationResult) baseResult);
    }

    @Override
    public void onSuccess(BaseResult baseResult) {
        handleStations((BusStartStationResult) baseResult);
    }

    /**
     * 站点请求成功后的回调，处理站点列表.
     *
     * @param result 请求回来的结果
     */
    public void handleStations(BusStartStationResult result) {
        List<StartStation> stations = result.getData().getStations();
        StationsMapPage.findSelectedStation(page, stations);
        // The marker listener is only set when the page's station count reads 0 after
        // findSelectedStation. For any other count, no listener is set from here.
        if (StationsMapPage.getStationCount(page) == 0) {
            // Passes this callback so the listener can reach the page through it.
            StationsMapPage.getMapView(page).getMap().setOnMarkerClickListener(new MarkerClickListener(this));
        }
    }

    public void handleFailure(BusStartStationResult result) {
    }
}
