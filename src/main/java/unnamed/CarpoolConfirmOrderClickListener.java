/*
 * Opens the confirm-order dialog for one carpool order when tapped. The dialog is shown on the
 * adapter's activity and given only the order id, not the whole order.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.lib.common.cloudapi.data.CarpoolOrder;
import com.baidu.lbs.bus.plugin.passenger.adapter.CarpoolOrderAdapter;

public class CarpoolConfirmOrderClickListener implements View.OnClickListener {
  final CarpoolOrderAdapter adapter;
  final CarpoolOrder order;
  
  public CarpoolConfirmOrderClickListener(CarpoolOrderAdapter carpoolOrderAdapter, CarpoolOrder order) {
    adapter = carpoolOrderAdapter;
    this.order = order;
  }

  @Override
  public void onClick(View v) {
    CarpoolOrderAdapter.showConfirmOrderDialog(CarpoolOrderAdapter.getActivity(adapter), order.getOrderId());
  }
}
