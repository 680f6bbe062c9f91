/*
 * Callback for the commit request of the DriverAuthXingShi page. On success it broadcasts a
 * commit-success event, shows a toast and closes the page. Failure does nothing.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.DriverAuthResult;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.lbs.bus.plugin.driver.fragment.DriverAuthXingShi;

/**
 * Auth Request Callback
 */
public class DriverAuthXingShiCommitCallback implements RequestCallback {

    // Page
    final DriverAuthXingShi shi;

    public DriverAuthXingShiCommitCallback(DriverAuthXingShi shi) {
        this.shi = shi;
    }

    @Override
    public void onFailure(BaseResult data) {
        // Both paths cast to DriverAuthResult, so the request must deliver that type.
        onXingShiCommitFailed((DriverAuthResult) data);
    }

    @Override
    public void onSuccess(BaseResult data) {
        onXingShiCommitted((DriverAuthResult) data);
    }

    public void onXingShiCommitted(DriverAuthResult data) {
        // The steps run in order: event, then toast, then close. The page is closed only after the
        // event has been sent and the toast requested.
        EventNotification.getInstance().notify(Event.DRIVER_AUTH_COMMIT_SUCCESS);
        PromptUtils.showToast("提交成功");
        DriverAuthXingShi.closePage(shi);
    }

    public void onXingShiCommitFailed(DriverAuthResult data) {

    }
}
