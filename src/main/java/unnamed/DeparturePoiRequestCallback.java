/*
 * Request callback for the departure POI list of the inter-city stations map: a successful
 * result's POI list is handed to the page's doDrawStations, while a failure is accepted and
 * ignored.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.InterCityDeparturePoiListResult;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.plugin.passenger.page.intercity.InterCityStationsMapPage;

public class DeparturePoiRequestCallback implements RequestCallback {

    final InterCityStationsMapPage page;

    public DeparturePoiRequestCallback(final InterCityStationsMapPage page) {
        this.page = page;
    }

    @Override
    public void onFailure(BaseResult baseResult) {
        // Both entry points cast the generic result, so the request must produce an
        // InterCityDeparturePoiListResult or a ClassCastException follows.
        handleFailure((InterCityDeparturePoiListResult) baseResult);
    }

    @Override
    public void onSuccess(BaseResult baseResult) {
        handleSuccess((InterCityDeparturePoiListResult) baseResult);
    }

    public void handleSuccess(InterCityDeparturePoiListResult result) {
        InterCityStationsMapPage.doDrawStations(page, result.getData().getPoiList());
    }

    public void handleFailure(InterCityDeparturePoiListResult result) {
    }
}
