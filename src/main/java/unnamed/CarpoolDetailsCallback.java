/*
 * Handles the reply to a carpool-details request for a details page. On success it fills the
 * page's summary, details, status and car sections. It raises a status-change event whenever the
 * schedule's state is not BOOKING. If the request was made in order to book, it then opens the
 * add-order screen, sends the user to login, or shows a toast and stops. On failure it shows the
 * page's load-failed state, but only for a plain load.
 */
package unnamed;

import android.content.Intent;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.cloudapi.data.CarpoolSchedule;
import com.baidu.lbs.bus.lib.common.cloudapi.data.CarpoolSchedule.State;
import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.CarpoolDetailsResult;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.plugin.PluginHelper;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.lbs.bus.plugin.passenger.activity.CarpoolAddOrderActivity;
import com.baidu.lbs.bus.plugin.passenger.page.carpool.CarpoolDetailsPage;

public class CarpoolDetailsCallback
	implements RequestCallback
{

	final CarpoolDetailsPage page;
	/**
	 * True when the details were requested in order to continue into booking; this changes both
	 * the failure handling and the end of handleDetailsLoaded.
	 */
	final boolean bookAfterLoad;

	public CarpoolDetailsCallback(CarpoolDetailsPage page, boolean bookAfterLoad)
	{
		this.page = page;
		this.bookAfterLoad = bookAfterLoad;
	}

	public void handleDetailsFailed(CarpoolDetailsResult result)
	{
		// A failed booking attempt leaves the page as it is; only a plain load switches the page
		// to its failed view.
		if (!bookAfterLoad)
		{
			CarpoolDetailsPage.showLoadFailed(page);
		}
	}

	public void handleDetailsLoaded(CarpoolDetailsResult result)
	{
		// Results that arrive after the page is detached are dropped, so nothing is drawn,
		// notified or started then.
		if (page.isAdded())
		{
			CarpoolSchedule schedule = result.getData();
			CarpoolDetailsPage.showScheduleSummary(page, schedule);
			CarpoolDetailsPage.showScheduleDetails(page, schedule);
			CarpoolDetailsPage.showScheduleStatus(page, schedule);
			CarpoolDetailsPage.showCar(page, schedule.getCar());
			CarpoolSchedule.State state = schedule.getState();
			// Any non-BOOKING state raises the event on every successful load, including plain
			// loads, not only when the state actually changes.
			if (state != CarpoolSchedule.State.BOOKING)
			{
				EventNotification.getInstance().notify(Event.CARPOOL_SCHEDULE_STATUS_CHANGED);
			}
			if (bookAfterLoad)
			{
				// Seats are checked before state, so a BOOKING schedule with zero or fewer
				// sellable seats gets this toast and goes no further.
				if (schedule.getCanSellCount() <= 0)
				{
					PromptUtils.showToast("\u975e\u5e38\u62b1\u6b49\uff0c\u5ea7\u4f4d\u5df2\u552e\u5b8c\uff01");
					return;
				}
				if (state == CarpoolSchedule.State.BOOKING)
				{
					// A logged-in user goes straight to the add-order screen with the schedule
					// attached; any other user is sent to the login screen through the plugin
					// helper.
					if (BusAppContext.isLogin())
					{
						// 727: request code for the add-order screen
						Intent intent = new Intent(page.getActivity(), CarpoolAddOrderActivity.class);
						intent.putExtra("carpool", schedule);
						page.startActivityForResult(intent, 727);
						return;
					} else
					{
						// 714: request code for the login screen
						PluginHelper.startActivityForResult(page, "", PluginHelper.getLoginActivityName(), null, 714);
						return;
					}
				}
				if (state == CarpoolSchedule.State.FULL)
				{
					PromptUtils.showToast("\u975e\u5e38\u62b1\u6b49\uff0c\u5ea7\u4f4d\u5df2\u552e\u5b8c\uff0c\u65e0\u6cd5\u9884\u8ba2\uff01");
					return;
				}
				// The final else catches every state not matched above (not BOOKING, FULL or
				// CANCELED), and each such state gets the same toast.
				if (state == CarpoolSchedule.State.CANCELED)
				{
					PromptUtils.showToast("\u975e\u5e38\u62b1\u6b49\uff0c\u6b64\u6b21\u62fc\u8f66\u5df2\u88ab\u53d6\u6d88\uff0c\u65e0\u6cd5\u9884\u8ba2\uff01");
					return;
				} else
				{
					PromptUtils.showToast("\u975e\u5e38\u62b1\u6b49\uff0c\u62fc\u8f66\u4fe1\u606f\u5df2\u8fc7\u671f\uff0c\u65e0\u6cd5\u9884\u8ba2\uff01");
					return;
				}
			}
		}
	}

	/**
	 * The casts assume the request behind this callback yields a CarpoolDetailsResult; any other
	 * result type throws ClassCastException here.
	 */
	@Override
	public void onFailure(BaseResult result)
	{
		handleDetailsFailed((CarpoolDetailsResult)result);
	}

	@Override
	public void onSuccess(BaseResult result)
	{
		handleDetailsLoaded((CarpoolDetailsResult)result);
	}

}
