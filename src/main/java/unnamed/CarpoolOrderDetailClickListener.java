/*
 * Starts payment for one carpool order when its row is tapped. The tap hands the adapter the order
 * id that was captured at construction time.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.lib.common.cloudapi.data.CarpoolOrder;
import com.baidu.lbs.bus.plugin.passenger.adapter.CarpoolOrderAdapter;

public class CarpoolOrderDetailClickListener implements View.OnClickListener {
  final CarpoolOrderAdapter adapter;
  final CarpoolOrder order;
  
  public CarpoolOrderDetailClickListener(CarpoolOrderAdapter carpoolOrderAdapter, CarpoolOrder order) {
    adapter = carpoolOrderAdapter;
    this.order = order;
  }

  @Override
  public void onClick(View v) {
    CarpoolOrderAdapter.requestPaymentFor(adapter, order.getOrderId());
  }
}
