/*
 * Handles the reply to a pay-info request for an order-details page. Success hands the loaded pay
 * info to the page's startPay. Failure triggers a fresh load of the order details instead.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.PayInfoResult;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.plugin.passenger.page.carpool.CarpoolOrderDetailsPage;

public class CarpoolOrderDetailsPayInfoCallback
	implements RequestCallback
{

	final CarpoolOrderDetailsPage page;

	public CarpoolOrderDetailsPayInfoCallback(CarpoolOrderDetailsPage page)
	{
		this.page = page;
	}

	public void handlePayInfoFailed(PayInfoResult result)
	{
		// No error is shown here; the page only reloads its order.
		CarpoolOrderDetailsPage.loadOrderDetailsOf(page);
	}

	public void handlePayInfoLoaded(PayInfoResult result)
	{
		CarpoolOrderDetailsPage.startPay(page, result.getData());
	}

	@Override
	public void onFailure(BaseResult result)
	{
		handlePayInfoFailed((PayInfoResult)result);
	}

	@Override
	public void onSuccess(BaseResult result)
	{
		handlePayInfoLoaded((PayInfoResult)result);
	}
}
