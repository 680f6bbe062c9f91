package unnamed;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import com.baidu.lbs.bus.lib.common.cloudapi.CouponApi;
import com.baidu.lbs.bus.lib.common.cloudapi.result.CarpoolShareContentResult;
import com.baidu.lbs.bus.lib.common.request.BusClient;
import com.baidu.lbs.bus.lib.common.widget.dialog.GetShareContentCallback;
import com.baidu.lbs.bus.lib.common.widget.dialog.ShareDialogAsync;
import com.baidu.lbs.bus.plugin.passenger.page.carpool.CarpoolDetailsPage;

/**
 * Share dialog whose content is fetched from the server for shareId whenever share content is
 * asked for.
 */
public class CarpoolShareDialog extends ShareDialogAsync
{

	final CarpoolDetailsPage page;
	final String shareId;

	public CarpoolShareDialog(CarpoolDetailsPage carpooldetailspage, Activity activity, boolean flag, String s)
	{
		super(activity, flag);
		page = carpooldetailspage;
		shareId = s;
	}

	@Override
	public void getShareContentAsync(int i, boolean flag, GetShareContentCallback getsharecontentcallback)
	{
		// The base constructor prefetches before page and shareId are assigned (the anonymous
		// original had its outer page set first); that prefetch is skipped, and the content is
		// fetched when a share type is picked.
		if (page == null)
		{
			return;
		}
		BusClient<CarpoolShareContentResult> busclient = CouponApi.getPassengerShareContent(shareId);
		FragmentActivity fragmentactivity = page.getActivity();
		// The loading dialog needs a live activity. Once the page is detached, the request runs
		// without one.
		if (flag && fragmentactivity != null)
		{
			busclient.enableLoadingDialog(fragmentactivity);
		}
		// The share type and loading flag travel with the request so the result is reported with
		// them.
		busclient.get(new ShareContentCallback2(this, getsharecontentcallback, i, flag));
	}
}
