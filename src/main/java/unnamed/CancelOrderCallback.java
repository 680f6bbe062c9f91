/*
 * Handles the server reply to the cancel request sent by CancelOrderClickListener. On success it
 * shows a toast, clears the action bar action when it can, reloads the owner's order details page
 * and broadcasts an order status change. A failed reply is ignored.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.base.BusActionBarActivity;
import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.lbs.bus.plugin.passenger.page.intercity.InterCityOrderDetailsPage;

class CancelOrderCallback implements RequestCallback<BaseResult> {
    /**
     * The listener that sent the request; its page field is the page that gets updated.
     */
    final CancelOrderClickListener owner;

    CancelOrderCallback(CancelOrderClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(BaseResult result) {
        PromptUtils.showToast("取消订单成功！");
        // The cast needs this instanceof check; any other activity type simply skips clearing the
        // action.
        if (owner.page.getActivity() instanceof BusActionBarActivity) {
            ((BusActionBarActivity) owner.page.getActivity()).getActionBarController().clearAction();
        }
        InterCityOrderDetailsPage.callLoadOrderDetails(owner.page, false);
        // Broadcast after the reload request so that other observers of
        // INTER_CITY_BUS_ORDER_STATUS_CHANGED learn of the cancellation.
        EventNotification.getInstance().notify(
                Event.INTER_CITY_BUS_ORDER_STATUS_CHANGED);
    }

    @Override
    public void onFailure(BaseResult result) {

    }
}
