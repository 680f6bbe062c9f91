package unnamed;

import com.baidu.lbs.bus.lib.common.cloudapi.data.CarpoolOrderDetails;
import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.CarpoolOrderDetailsResult;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.plugin.passenger.page.carpool.CarpoolOrderDetailsPage;

/**
 * Handles the order details response: it stores the order on the page, then redraws each section.
 */
public class CarpoolOrderDetailsCallback
	implements RequestCallback
{

	final CarpoolOrderDetailsPage page;

	public CarpoolOrderDetailsCallback(CarpoolOrderDetailsPage carpoolorderdetailspage)
	{
		page = carpoolorderdetailspage;
	}

	/**
	 * A failed load leaves the page as it was.
	 */
	public void handleOrderDetailsFailed(CarpoolOrderDetailsResult carpoolorderdetailsresult)
	{
	}

	public void handleOrderDetailsLoaded(CarpoolOrderDetailsResult carpoolorderdetailsresult)
	{
		// Skipped when the page is no longer attached.
		if (page.isAdded())
		{
			CarpoolOrderDetails carpoolorderdetails = carpoolorderdetailsresult.getData();
			// Stored first, because click handlers and the countdown read the order back from the
			// page.
			CarpoolOrderDetailsPage.setOrderDetails(page, carpoolorderdetails);
			CarpoolOrderDetailsPage.showOrderStatus(page, carpoolorderdetails);
			CarpoolOrderDetailsPage.showOrderRoute(page, carpoolorderdetails);
			CarpoolOrderDetailsPage.showOrderDriver(page, carpoolorderdetails);
			CarpoolOrderDetailsPage.showOrderPassengers(page, carpoolorderdetails);
			CarpoolOrderDetailsPage.showOrderPayment(page, carpoolorderdetails);
			// Runs after the order is stored, because the countdown it may drive reads the order
			// from the page.
			CarpoolOrderDetailsPage.updateDepartureState(page, carpoolorderdetails);
			// Other listeners get the new order details only after the page is updated.
			EventNotification.getInstance().notify(Event.REQUEST_CARPOOL_ORDER_DETAILS_SUCCESS, carpoolorderdetailsresult.getData());
		}
	}

	@Override
	public void onFailure(BaseResult baseresult)
	{
		handleOrderDetailsFailed((CarpoolOrderDetailsResult)baseresult);
	}

	@Override
	public void onSuccess(BaseResult baseresult)
	{
		handleOrderDetailsLoaded((CarpoolOrderDetailsResult)baseresult);
	}
}
