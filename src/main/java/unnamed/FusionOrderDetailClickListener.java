/*
 * Starts payment for a combined order when its row is tapped. Unlike the carpool version, it hands
 * the whole order to the adapter rather than only its id.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.lib.common.cloudapi.data.CombineOrder;
import com.baidu.lbs.bus.plugin.passenger.adapter.FusionOrderAdapter;

public class FusionOrderDetailClickListener implements View.OnClickListener {
  final FusionOrderAdapter adapter;
  final CombineOrder order;
  
  public FusionOrderDetailClickListener(FusionOrderAdapter fusionOrderAdapter, CombineOrder order) {
    adapter = fusionOrderAdapter;
    this.order = order;
  }

  @Override
  public void onClick(View v) {
    FusionOrderAdapter.payOrder(adapter, order);
  }
}
