/*
 * Handles the server reply to a carpool cancel request sent by CarpoolCancelOrderListener, and
 * reaches the page through that listener. On success it shows a toast, clears the action-bar
 * actions when the activity supports them, reloads the order details and broadcasts an
 * order-status change. Failures do nothing here.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.base.BusActionBarActivity;
import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.lbs.bus.plugin.passenger.page.carpool.CarpoolOrderDetailsPage;

class CarpoolCancelOrderCallback implements RequestCallback<BaseResult> {

    final CarpoolCancelOrderListener owner;

    CarpoolCancelOrderCallback(CarpoolCancelOrderListener cls) {
        owner = cls;
    }

    @Override
    public void onFailure(BaseResult result) {
        
    }

    @Override
    public void onSuccess(BaseResult result) {
        PromptUtils.showToast("取消预订成功！");
        
        // The instanceof check guards the cast, so other activity types keep their action bar as
        // it is.
        if (owner.page.getActivity() instanceof BusActionBarActivity) {
            ((BusActionBarActivity)owner.page.getActivity()).getActionBarController().clearAction();
        }
        
        CarpoolOrderDetailsPage.loadOrderDetailsOf(owner.page);
        
        EventNotification.getInstance().notify(Event.CARPOOL_ORDER_STATUS_CHANGED);
    }

}
