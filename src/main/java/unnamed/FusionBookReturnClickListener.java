/*
 * Rebooks a return trip for a combined order when tapped. The adapter receives the order's
 * book-return data, its departure time, the book-return URL and the order type.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.lib.common.cloudapi.data.CombineOrder;
import com.baidu.lbs.bus.plugin.passenger.adapter.FusionOrderAdapter;

public class FusionBookReturnClickListener implements View.OnClickListener {
  final FusionOrderAdapter adapter;
  final CombineOrder order;

  public FusionBookReturnClickListener(FusionOrderAdapter fusionOrderAdapter, CombineOrder order) {
    adapter = fusionOrderAdapter;
    this.order = order;
  }

  @Override
  public void onClick(View v) {
    // getBookreturn() must not be null, because its URL is read in the same call.
    FusionOrderAdapter.rebookOrder(adapter, order.getBookreturn(), order.getDepartureTime(), order.getBookreturn().getUrl(),
        order.getOrderType());
  }
}
