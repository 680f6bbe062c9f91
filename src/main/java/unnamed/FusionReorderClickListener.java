/*
 * Reorders a combined order when tapped. The adapter receives the order's reorder data, its
 * departure time, the reorder URL and the order type.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.lib.common.cloudapi.data.CombineOrder;
import com.baidu.lbs.bus.plugin.passenger.adapter.FusionOrderAdapter;

public class FusionReorderClickListener implements View.OnClickListener {
  final FusionOrderAdapter adapter;
  final CombineOrder order;
  
  public FusionReorderClickListener(FusionOrderAdapter fusionOrderAdapter, CombineOrder order) {
    adapter = fusionOrderAdapter;
    this.order = order;
  }

  @Override
  public void onClick(View v) {
    // getReorder() must not be null, because its URL is read in the same call.
    FusionOrderAdapter.rebookOrder(adapter, order.getReorder(), order.getDepartureTime(), order.getReorder().getUrl(), order.getOrderType());
  }
}
