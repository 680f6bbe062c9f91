/*
 * Callback for the create-carpool request. On success it schedules a CarpoolCreatedRunnable on the
 * page's root view, which shows the new carpool's guide half a second later. Failures are ignored.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.CreateCarpoolResult;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.plugin.driver.fragment.DriverAddTagPage;

/**
 * Create Carpool Callback
 */
public class CreateCarpoolCallback implements RequestCallback {

    // Page
    final DriverAddTagPage page;

    public CreateCarpoolCallback(DriverAddTagPage page) {
        this.page = page;
    }

    @Override
    public void onFailure(BaseResult data) {
        onCarpoolFailed((CreateCarpoolResult) data);
    }

    @Override
    public void onSuccess(BaseResult data) {
        onCarpoolCreated((CreateCarpoolResult) data);
    }

    public void onCarpoolCreated(CreateCarpoolResult data) {
        // postDelayed runs the task on the view's UI thread after 500 ms. The runnable reads page
        // from this callback, so that field must still point to the page when the task runs.
        DriverAddTagPage.getRootView(page).postDelayed(new CarpoolCreatedRunnable(this, data), 500);
    }

    public void onCarpoolFailed(CreateCarpoolResult data) {

    }
}
