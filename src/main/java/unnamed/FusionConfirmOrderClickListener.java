/*
 * Shows the confirm-order dialog for a combined order when tapped. It reuses the carpool adapter's
 * static dialog helper, giving it the fusion adapter's activity and the order id.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.lib.common.cloudapi.data.CombineOrder;
import com.baidu.lbs.bus.plugin.passenger.adapter.CarpoolOrderAdapter;
import com.baidu.lbs.bus.plugin.passenger.adapter.FusionOrderAdapter;

public class FusionConfirmOrderClickListener implements View.OnClickListener {
  final FusionOrderAdapter adapter;
  final CombineOrder order;
  
  public FusionConfirmOrderClickListener(FusionOrderAdapter fusionOrderAdapter, CombineOrder order) {
    adapter = fusionOrderAdapter;
    this.order = order;
  }

  @Override
  public void onClick(View v) {
    CarpoolOrderAdapter.showConfirmOrderDialog(FusionOrderAdapter.getActivity(adapter), order.getOrderId());
  }
}
