/*
 * Posted with a two-second delay by CarpoolOrderDetailsPayResultCallback after a successful
 * payment, and reloads the order details of that callback's page.
 */
package unnamed;

import com.baidu.lbs.bus.plugin.passenger.page.carpool.CarpoolOrderDetailsPage;

class CarpoolPayRefreshTask
	implements Runnable
{

	final CarpoolOrderDetailsPayResultCallback callback;

	@Override
	public void run()
	{
		CarpoolOrderDetailsPage.loadOrderDetailsOf(callback.page);
	}

	CarpoolPayRefreshTask(CarpoolOrderDetailsPayResultCallback callback)
	{
		this.callback = callback;
	}
}
