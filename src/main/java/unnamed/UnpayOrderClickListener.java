/*
 * Adapter callback for the bus order list. Tapping the unpaid-order action on a row passes that
 * order to the fragment's payUnpaidOrder.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.cloudapi.data.BusOrder;
import com.baidu.lbs.bus.plugin.passenger.adapter.BusOrderAdapter;
import com.baidu.lbs.bus.plugin.passenger.page.bus.BusTicketOrderListFragment;

public class UnpayOrderClickListener implements BusOrderAdapter.OnClickUnpayOrderListener {
	final BusTicketOrderListFragment fragment;

	public UnpayOrderClickListener(BusTicketOrderListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(BusOrder order) {
		BusTicketOrderListFragment.payUnpaidOrder(fragment, order);
	}
}
