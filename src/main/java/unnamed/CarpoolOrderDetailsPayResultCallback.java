package unnamed;

import android.os.Handler;

import com.baidu.lbs.bus.lib.common.WalletHelper;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.plugin.passenger.page.carpool.CarpoolOrderDetailsPage;

/**
 * Receives the wallet payment result. Codes other than STATE_CODE_SUCCEED change nothing.
 */
public class CarpoolOrderDetailsPayResultCallback
	implements WalletHelper.IPayCallback
{

	final CarpoolOrderDetailsPage page;

	public CarpoolOrderDetailsPayResultCallback(CarpoolOrderDetailsPage page)
	{
		this.page = page;
	}

	@Override
	public void onPayResult(int status, String msg)
	{
		// payment succeeded; reload the order a little later
		if (status == WalletHelper.IPayCallback.STATE_CODE_SUCCEED)
		{
			(new Handler()).postDelayed(new CarpoolPayRefreshTask(this), 2000L);
			// Listeners are told at once; only the page reload waits two seconds.
			EventNotification.getInstance().notify(Event.CARPOOL_ORDER_STATUS_CHANGED);
		}
	}
}
