/*
 * Sends the confirmation request for one carpool order when tapped. While the request runs, a
 * loading dialog is shown on the given activity.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.baidu.lbs.bus.lib.common.cloudapi.OrderApi;

public final class ConfirmCarpoolOrderClickListener implements View.OnClickListener {
  final String orderId;
  final Activity activity;

  public ConfirmCarpoolOrderClickListener(String orderId, Activity activity) {
    this.orderId = orderId;
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    OrderApi.confirmCarpoolOrder(orderId)
        .enableLoadingDialog(activity)
        .get(new ConfirmCarpoolOrderCallback(this));
  }
}
