/*
 * Ends a chain of schedule tests: a successful schedule-details response shows a fixed toast, and
 * a failure is ignored without any message.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.ScheduleDetailsResult;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;

public final class ScheduleDetailsCallback implements RequestCallback {

    public ScheduleDetailsCallback() {
    }

    @Override
    public void onFailure(BaseResult baseResult) {
        handleFailure((ScheduleDetailsResult) baseResult);
    }

    @Override
    public void onSuccess(BaseResult baseResult) {
        handleDetails((ScheduleDetailsResult) baseResult);
    }

    public void handleDetails(ScheduleDetailsResult result) {
        // The result's content is not read; reaching this method is itself the success signal.
        PromptUtils.showToast("班次详情OK");
    }

    public void handleFailure(ScheduleDetailsResult result) {
    }
}
