/*
 * Handles the schedule details request for the inter-city details page. On success the result data
 * is stored on the page and then bound from the stored copy. On failure the host activity's empty
 * view shows a failed state or a no-network state. Both paths do nothing once the page is no
 * longer added.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.base.BusBaseActivity;
import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.InterCityScheduleDetailsResult;
import com.baidu.lbs.bus.lib.common.page.InterCityScheduleDetailsPage;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.lib.common.utils.EnvironmentUtils.Network;
import com.baidu.lbs.bus.lib.common.widget.ptr.empty.EmptyState;

public class InterCityDetailsCallback implements RequestCallback {
    final InterCityScheduleDetailsPage page;
    final BusBaseActivity activity;

    public InterCityDetailsCallback(InterCityScheduleDetailsPage page, BusBaseActivity activity) {
        this.page = page;
        this.activity = activity;
    }

    @Override
    public void onFailure(BaseResult result) {
        handleFailure((InterCityScheduleDetailsResult) result);
    }

    @Override
    public void onSuccess(BaseResult result) {
        handleSuccess((InterCityScheduleDetailsResult) result);
    }

    public void handleSuccess(InterCityScheduleDetailsResult result) {
        if (!page.isAdded()) {
            return;
        }
        InterCityScheduleDetailsPage.setScheduleDetails(page, result.getData());
        // Binding reads back what was just stored, so setScheduleDetails must run before it.
        InterCityScheduleDetailsPage.bindDetails(page, InterCityScheduleDetailsPage.getScheduleDetails(page));
    }

    public void handleFailure(InterCityScheduleDetailsResult result) {
        if (!page.isAdded()) {
            return;
        }
        // A failure while the network is available shows the failed state; without a network the
        // offline state is shown instead, so the two causes look different.
        if (Network.isNetWorkAvailable()) {
            activity.updateEmptyState(EmptyState.FAILED);
        } else {
            activity.updateEmptyState(EmptyState.WIFI_OFF);
        }
    }
}
