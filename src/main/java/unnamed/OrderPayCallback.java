/*
 * Wallet payment callback for a bus ticket order. Whatever result code or message comes back, it
 * broadcasts a bus order status change and opens the order details screen for the order id
 * captured at construction, with showHeader set to false.
 */
package unnamed;

import android.content.Intent;

import com.baidu.lbs.bus.lib.common.WalletHelper;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.plugin.passenger.activity.OrderDetailsActivity;
import com.baidu.lbs.bus.plugin.passenger.page.bus.BusTicketOrderListFragment;

public class OrderPayCallback implements WalletHelper.IPayCallback {
	final BusTicketOrderListFragment fragment;
	final String orderId;

	public OrderPayCallback(BusTicketOrderListFragment fragment, String orderId) {
		this.fragment = fragment;
		this.orderId = orderId;
	}

	@Override
	public void onPayResult(int resultCode, String resultMsg) {
		EventNotification.getInstance().notify(Event.BUS_ORDER_STATUS_CHANGED);
		Intent intent = new Intent(fragment.getActivity(),
				OrderDetailsActivity.class);
		intent.putExtra("orderid", orderId);
		intent.putExtra("showHeader", false);
		fragment.startActivity(intent);
	}
}
