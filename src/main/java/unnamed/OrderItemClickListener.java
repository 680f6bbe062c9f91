/*
 * Opens the bus order details screen for a tapped row of the order list. The list position is
 * first mapped to the adapter item before its order id is read.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.baidu.lbs.bus.lib.common.cloudapi.data.BusOrder;
import com.baidu.lbs.bus.plugin.passenger.activity.OrderDetailsActivity;
import com.baidu.lbs.bus.plugin.passenger.page.bus.BusTicketOrderListFragment;

public class OrderItemClickListener implements AdapterView.OnItemClickListener {
	final BusTicketOrderListFragment fragment;

	public OrderItemClickListener(BusTicketOrderListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// the list's header views shift the adapter position
		BusOrder order = (BusOrder) BusTicketOrderListFragment.getOrderAdapter(fragment).getItem(position
				- BusTicketOrderListFragment.getOrderListView(fragment).getHeaderViewsCount());
		Intent intent = new Intent(fragment.getActivity(),
				OrderDetailsActivity.class);
		intent.putExtra("orderid", order.getOrderId());
		// The extras match those set by OrderPayCallback: the order id under "orderid" and
		// showHeader set to false.
		intent.putExtra("showHeader", false);
		fragment.startActivity(intent);
	}
}
