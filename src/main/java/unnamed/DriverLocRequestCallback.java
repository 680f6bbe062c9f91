/*
 * Drives a polling loop with the page's handler: success stores the new DriverLoc, fits the map to
 * it on the first result, redraws the driver and schedules message 1 after the returned interval;
 * failure schedules message 1 after 5000 ms.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.cloudapi.data.DriverLoc;
import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.DriverLocResult;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.lbs.bus.plugin.passenger.page.intercity.InterCityShowDriverLocationPage;

public class DriverLocRequestCallback implements RequestCallback {
    final InterCityShowDriverLocationPage page;

    public DriverLocRequestCallback(final InterCityShowDriverLocationPage page) {
        this.page = page;
    }

    @Override
    public void onFailure(BaseResult baseResult) {
        handleFailure((DriverLocResult) baseResult);
    }

    @Override
    public void onSuccess(BaseResult baseResult) {
        handleSuccess((DriverLocResult) baseResult);
    }

    public void handleSuccess(DriverLocResult result) {
        // Nothing is stored, drawn or rescheduled once the page is detached, which also ends the
        // polling loop.
        if (page.isAdded()) {
            DriverLoc loc = result.getData();
            if (!loc.isValid()) {
                PromptUtils.showToast("无法获取司机位置！");
            }
            // A null stored location marks the first response, the only time this callback fits
            // the map bounds.
            if (InterCityShowDriverLocationPage.getDriverLoc(page) == null) {
                InterCityShowDriverLocationPage.doFitBounds(page, loc);
            }
            InterCityShowDriverLocationPage.setDriverLoc(page, loc);
            InterCityShowDriverLocationPage.doShowDriverLocation(page,
                    InterCityShowDriverLocationPage.getDriverLoc(page));
            // A zero or negative interval stops polling, since no further message 1 is queued.
            if (loc.getNextLoopInterval() > 0) {
                InterCityShowDriverLocationPage.getHandler(page).sendEmptyMessageDelayed(1, loc.getNextLoopInterval());
            }
        }
    }

    public void handleFailure(DriverLocResult result) {
        InterCityShowDriverLocationPage.getHandler(page).sendEmptyMessageDelayed(1, 5000L);
    }
}
