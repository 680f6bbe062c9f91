/*
 * Callback for the pay info request of an unpaid bus order. Success hands the returned pay data
 * and the captured order's id to the fragment's startPay. Failure shows no message and instead
 * makes the list's pull-to-refresh view refresh.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.cloudapi.data.BusOrder;
import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.PayInfoResult;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.plugin.passenger.page.bus.BusTicketOrderListFragment;

public class UnpayOrderPayCallback implements RequestCallback {
	final BusTicketOrderListFragment fragment;
	final BusOrder order;

	public UnpayOrderPayCallback(BusTicketOrderListFragment fragment,
			BusOrder order) {
		this.fragment = fragment;
		this.order = order;
	}

	@Override
	public void onFailure(BaseResult baseResult) {
		handleFailure((PayInfoResult) baseResult);
	}

	@Override
	public void onSuccess(BaseResult baseResult) {
		handleSuccess((PayInfoResult) baseResult);
	}

	public void handleSuccess(PayInfoResult result) {
		// The order id comes from the order captured at construction, not from the response.
		BusTicketOrderListFragment.startPay(fragment, result.getData(),
				order.getOrderId());
	}

	public void handleFailure(PayInfoResult result) {
		// Any failure, whatever its error, leads to the same refresh of the order list.
		BusTicketOrderListFragment.getPtrView(fragment).performRefresh();
	}
}
