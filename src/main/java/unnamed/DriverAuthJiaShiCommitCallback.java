/*
 * Callback for the commit request of the DriverAuthJiaShi page. On success it broadcasts a
 * commit-success event, shows a toast and closes the page. Failure does nothing.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.DriverAuthResult;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.lbs.bus.plugin.driver.fragment.DriverAuthJiaShi;

/**
 * Auth Request Callback
 */
public class DriverAuthJiaShiCommitCallback implements RequestCallback {

    // Page
    final DriverAuthJiaShi shi;

    public DriverAuthJiaShiCommitCallback(DriverAuthJiaShi shi) {
        this.shi = shi;
    }

    @Override
    public void onFailure(BaseResult data) {
        // Both paths cast to DriverAuthResult, so the request must deliver that type.
        onJiaShiCommitFailed((DriverAuthResult) data);
    }

    @Override
    public void onSuccess(BaseResult data) {
        onJiaShiCommitted((DriverAuthResult) data);
    }

    public void onJiaShiCommitted(DriverAuthResult data) {
        // The steps run in order: event, then toast, then close. The page is closed only after the
        // event has been sent and the toast requested.
        EventNotification.getInstance().notify(Event.DRIVER_AUTH_COMMIT_SUCCESS);
        PromptUtils.showToast("提交成功");
        DriverAuthJiaShi.closePage(shi);
    }

    public void onJiaShiCommitFailed(DriverAuthResult data) {

    }
}
