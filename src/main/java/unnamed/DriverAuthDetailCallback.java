/*
 * Callback that reloads driver info for the auth detail page. Success stores the driver on the
 * page and binds it to the views; failure closes the page.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Driver;
import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.DriverUserInfoResult;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.plugin.driver.fragment.DriverAuthDetailPage;

/**
 * Driver Info Reload Callback
 */
public class DriverAuthDetailCallback implements RequestCallback {

    // Page
    final DriverAuthDetailPage page;

    public DriverAuthDetailCallback(DriverAuthDetailPage page) {
        this.page = page;
    }

    @Override
    public void onFailure(BaseResult data) {
        onInfoFailed((DriverUserInfoResult) data);
    }

    @Override
    public void onSuccess(BaseResult data) {
        showDriverInfo((DriverUserInfoResult) data);
    }

    public void showDriverInfo(DriverUserInfoResult data) {
        Driver tmp = data.getData();
        // The driver is stored before binding, so the page's kept copy matches what is shown.
        DriverAuthDetailPage.setDriver(page, tmp);
        DriverAuthDetailPage.bindDriver(page, tmp);
    }

    public void onInfoFailed(DriverUserInfoResult data) {
        // Any failed load closes the page instead of leaving it open without data.
        DriverAuthDetailPage.closePage(page);
    }
}
