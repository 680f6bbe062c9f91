/*
 * Chains a schedule test. From a successful schedule-list response it takes the first schedule's
 * id and passes it to CoreTest.testScheduleDetails; failures are ignored.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.cloudapi.CoreTest;
import com.baidu.lbs.bus.lib.common.cloudapi.data.BusSchedule;
import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.BusScheduleListResult;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;

import java.util.List;

public final class FirstScheduleCallback implements RequestCallback {

    public FirstScheduleCallback() {
    }

    @Override
    public void onFailure(BaseResult baseResult) {
        handleFailure((BusScheduleListResult) baseResult);
    }

    @Override
    public void onSuccess(BaseResult baseResult) {
        handleScheduleList((BusScheduleListResult) baseResult);
    }

    public void handleScheduleList(BusScheduleListResult result) {
        List<BusSchedule> scheduleList = result.getData().getScheduleList();
        // An empty list ends the chain quietly; the size check keeps get(0) from throwing
        // IndexOutOfBoundsException.
        if (scheduleList.size() > 0) {
            CoreTest.testScheduleDetails(scheduleList.get(0).getId());
        }
    }

    public void handleFailure(BusScheduleListResult result) {
    }
}
