/*
 * Handles the red-dot request. On success it takes the "me" entry from the result data and stores
 * it in BusAppContext. It then notifies ME_REDDOT_CHANGED with the same object. Failure does
 * nothing.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.cloudapi.data.RedDot;
import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.RedDotResult;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;

public final class MeRedDotCallback implements RequestCallback {
    @Override
    public void onSuccess(BaseResult response) {
        handleSuccess((RedDotResult) response);
    }

    @Override
    public void onFailure(BaseResult response) {
        handleFailure((RedDotResult) response);
    }

    public void handleSuccess(RedDotResult response) {
        RedDot meRedDot = response.getData().getMe();

        // The value is stored before the event is sent, so observers that read the app context see
        // the new value.
        BusAppContext.setMeRedDot(meRedDot);

        EventNotification.getInstance().notify(Event.ME_REDDOT_CHANGED, meRedDot);
    }

    public void handleFailure(RedDotResult response) {
    }
}
