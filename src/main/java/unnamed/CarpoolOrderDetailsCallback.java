/*
 * Handles the reply to an order-details request. On success it stores the details on the page,
 * fills each section, updates the departure state and broadcasts a success event carrying the
 * details. Failures change nothing.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.cloudapi.data.CarpoolOrderDetails;
import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.CarpoolOrderDetailsResult;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.plugin.passenger.page.carpool.CarpoolOrderDetailsPage;

public class CarpoolOrderDetailsCallback
	implements RequestCallback
{

	final CarpoolOrderDetailsPage page;

	public CarpoolOrderDetailsCallback(CarpoolOrderDetailsPage page)
	{
		this.page = page;
	}

	/**
	 * Empty, so a failed load leaves the page showing whatever it had before.
	 */
	public void handleOrderDetailsFailed(CarpoolOrderDetailsResult result)
	{
	}

	public void handleOrderDetailsLoaded(CarpoolOrderDetailsResult result)
	{
		// Results for a page that is no longer added are dropped, so no details are stored, no
		// sections are redrawn and no event is sent.
		if (page.isAdded())
		{
			CarpoolOrderDetails orderDetails = result.getData();
			// Stored first because the countdown handler and the click listener read the details
			// back through getOrderDetails.
			CarpoolOrderDetailsPage.setOrderDetails(page, orderDetails);
			CarpoolOrderDetailsPage.showOrderStatus(page, orderDetails);
			CarpoolOrderDetailsPage.showOrderRoute(page, orderDetails);
			CarpoolOrderDetailsPage.showOrderDriver(page, orderDetails);
			CarpoolOrderDetailsPage.showOrderPassengers(page, orderDetails);
			CarpoolOrderDetailsPage.showOrderPayment(page, orderDetails);
			// Runs after the sections are filled; the countdown handler makes the same call once
			// the departure time has passed.
			CarpoolOrderDetailsPage.updateDepartureState(page, orderDetails);
			EventNotification.getInstance().notify(Event.REQUEST_CARPOOL_ORDER_DETAILS_SUCCESS, result.getData());
		}
	}

	@Override
	public void onFailure(BaseResult result)
	{
		handleOrderDetailsFailed((CarpoolOrderDetailsResult)result);
	}

	@Override
	public void onSuccess(BaseResult result)
	{
		handleOrderDetailsLoaded((CarpoolOrderDetailsResult)result);
	}
}
