/*
 * Receives the city lookup for a location fix on a page. Success stops location updates and
 * reports the city together with the fix. Failure only clears the page's locating flag. Both paths
 * cast the result to CityInfoResult, so the request must produce that type.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.CityInfoResult;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.location.BDLocation;

public class CityLocateCallback implements RequestCallback {
    final BasePage page;
    final BDLocation location;

    public CityLocateCallback(BasePage page, BDLocation location) {
        this.page = page;
        this.location = location;
    }

    @Override
    public void onSuccess(BaseResult baseResult) {
        onLocated((CityInfoResult) baseResult);
    }

    @Override
    public void onFailure(BaseResult baseResult) {
        onLocateFailed((CityInfoResult) baseResult);
    }

    public void onLocated(CityInfoResult result) {
        // The listener is unregistered and the client stopped before notifying, so no further
        // fixes arrive once the city is known.
        BasePage.getLocationClient(page).unRegisterLocationListener(BasePage.getLocationListener(page));
        BasePage.getLocationClient(page).stop();
        BasePage.notifyLocateSuccess(page, location, result.getData().getCity());
    }

    public void onLocateFailed(CityInfoResult result) {
        BasePage.setLocating(page, false);
    }
}
