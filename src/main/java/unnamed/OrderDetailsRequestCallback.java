/*
 * Handles the order details request. On success it broadcasts the fetched details, and if the page
 * is still attached it updates the order status, the fetch-user contact and the bound details, in
 * that order. On failure it closes the activity.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.cloudapi.data.BusOrderDetails;
import com.baidu.lbs.bus.lib.common.cloudapi.result.OrderDetailsResult;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.plugin.passenger.page.bus.BusOrderDetailsPage;

public class OrderDetailsRequestCallback implements RequestCallback<OrderDetailsResult> {
    final BusOrderDetailsPage page;

    public OrderDetailsRequestCallback(BusOrderDetailsPage page) {
        this.page = page;
    }

	@Override
public void onFailure(OrderDetailsResult result) {
			onOrderDetailsFail(result);
		}

	@Override
public void onSuccess(OrderDetailsResult result) {
			onOrderDetailsSuccess(result);
		}

	public void onOrderDetailsSuccess(OrderDetailsResult result) {
		final BusOrderDetails orderDetails = result.getData();
		// The event fires before the isAdded check, so observers receive the details even when the
		// page has been detached.
		EventNotification.getInstance().notify(Event.BUS_REQUEST_ORDER_DETAILS_SUCCESS, orderDetails);
		if (page.isAdded()) {
			BusOrderDetailsPage.updateOrderStatus(page, orderDetails);
			BusOrderDetailsPage.showContact(page, orderDetails.getFetchUser());
			BusOrderDetailsPage.bindDetails(page, orderDetails);
		}
	}

	
public void onOrderDetailsFail(final OrderDetailsResult orderDetailsResult) {
		// Finishing is skipped when the page has no activity or the activity is already finishing.
		if (page.getActivity() != null && !page.getActivity().isFinishing()) {
			page.getActivity().finish();
		}
	}
}
