/*
 * Handles the server reply to a carpool order confirmation. On success it broadcasts that carpool
 * order status changed, so screens observing that event can refresh.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;

class ConfirmCarpoolOrderCallback implements RequestCallback<BaseResult> {
  final ConfirmCarpoolOrderClickListener listener;

  ConfirmCarpoolOrderCallback(ConfirmCarpoolOrderClickListener listener) {
    this.listener = listener;
  }

  @Override
  public void onSuccess(BaseResult result) {
    EventNotification.getInstance()
        .notify(Event.CARPOOL_ORDER_STATUS_CHANGED);
  }

  @Override
  public void onFailure(BaseResult result) {

  }
}
