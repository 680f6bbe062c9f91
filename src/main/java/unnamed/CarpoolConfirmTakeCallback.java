/*
 * Handles the server reply to a carpool confirm-take request sent by CarpoolConfirmTakeListener.
 * On success it clears the action-bar actions if the activity supports them, reloads the order
 * details, broadcasts a status change and opens the comment page. Failures do nothing.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.base.BusActionBarActivity;
import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.plugin.passenger.page.carpool.CarpoolOrderDetailsPage;

class CarpoolConfirmTakeCallback implements RequestCallback<BaseResult> {
    final CarpoolConfirmTakeListener listener;

    CarpoolConfirmTakeCallback(CarpoolConfirmTakeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(BaseResult result) {
    }

    @Override
    public void onSuccess(BaseResult result) {
        if (listener.page.getActivity() instanceof BusActionBarActivity) {
            ((BusActionBarActivity)listener.page.getActivity()).getActionBarController().clearAction();
        }
        CarpoolOrderDetailsPage.loadOrderDetailsOf(listener.page);
        EventNotification.getInstance().notify(Event.CARPOOL_ORDER_STATUS_CHANGED);
        // This runs last, after the reload and the status notification have been started.
        CarpoolOrderDetailsPage.openCommentPage(listener.page);
    }
}
