/*
 * Forwards a click on a bus order row to the unpaid-order listener held by the adapter, passing
 * along the order captured when this listener was built.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.lib.common.cloudapi.data.BusOrder;
import com.baidu.lbs.bus.plugin.passenger.adapter.BusOrderAdapter;

public class BusOrderClickListener implements View.OnClickListener {
  final BusOrderAdapter adapter;
  final BusOrder order;
  
  public BusOrderClickListener(BusOrderAdapter busOrderAdapter, BusOrder order) {
    this.adapter = busOrderAdapter;
    this.order = order;
  }

  @Override
  public void onClick(View v) {
    BusOrderAdapter.getUnpaidListener(adapter).onClick(order);
  }
}
