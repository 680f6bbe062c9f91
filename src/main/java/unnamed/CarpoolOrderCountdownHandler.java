/*
 * Drives the departure countdown on the order-details page. Each message either rewrites the
 * countdown text and schedules the next message three seconds later, or, once server time reaches
 * departure, updates the page's departure state and stops scheduling.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.baidu.lbs.bus.lib.common.utils.TimeUtil;
import com.baidu.lbs.bus.plugin.passenger.page.carpool.CarpoolOrderDetailsPage;

public class CarpoolOrderCountdownHandler extends Handler
{

	final CarpoolOrderDetailsPage page;

	public CarpoolOrderCountdownHandler(CarpoolOrderDetailsPage page)
	{
		this.page = page;
	}

	@Override
	public void handleMessage(Message message)
	{
		// With no order details loaded, the message is dropped and no follow-up is scheduled, so
		// the countdown stays stopped until a new message is sent.
		if (CarpoolOrderDetailsPage.getOrderDetails(page) != null)
		{
			long departureTime = CarpoolOrderDetailsPage.getOrderDetails(page).getDepartureTime();
			// Server time, not device time, decides whether departure has arrived, and equal times
			// count as departed.
			if (TimeUtil.getServerTime() >= departureTime)
			{
				CarpoolOrderDetailsPage.updateDepartureState(page, CarpoolOrderDetailsPage.getOrderDetails(page));
				return;
			} else
			{
				// update the countdown text again in 3 seconds
				CarpoolOrderDetailsPage.getCountdownView(page).setText((new StringBuilder("\u8ddd\u51fa\u53d1\u8fd8\u6709")).append(TimeUtil.calcExactDurationFromNow(departureTime)).toString());
				CarpoolOrderDetailsPage.getCountdownHandler(page).sendEmptyMessageDelayed(1, 3000L);
				return;
			}
		} else
		{
			return;
		}
	}
}
