package unnamed;

import com.baidu.lbs.bus.lib.common.base.BusActionBarActivity;
import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.plugin.passenger.page.intercity.InterCityOrderDetailsPage;

/**
 * Reply handler for the confirm request sent by ConfirmTakeListener. On success it takes the same
 * steps as the cancel reply, without the toast: clear the action bar action if the activity allows
 * it, reload the details, then broadcast the status change. Failure does nothing.
 */
class ConfirmTakeCallback implements RequestCallback<BaseResult> {

    final ConfirmTakeListener owner;

    ConfirmTakeCallback(ConfirmTakeListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(BaseResult result) {
        if (owner.page.getActivity() instanceof BusActionBarActivity) {
            ((BusActionBarActivity) owner.page.getActivity()).getActionBarController().clearAction();
        }
        InterCityOrderDetailsPage.callLoadOrderDetails(owner.page, false);
        EventNotification.getInstance().notify(Event.INTER_CITY_BUS_ORDER_STATUS_CHANGED);
    }

    @Override
    public void onFailure(BaseResult result) {

    }

}
