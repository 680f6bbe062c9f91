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

	public CarpoolShareDialog(CarpoolDetailsPage page, Activity activity, boolean dismissAfterShare, String shareId)
	{
		super(activity, dismissAfterShare);
		this.page = page;
		this.shareId = shareId;
	}

	@Override
	public void getShareContentAsync(int shareType, boolean shareImmediately, GetShareContentCallback callback)
	{
		// The base constructor prefetches before page and shareId are assigned (the anonymous
		// original had its outer page set first); that prefetch is skipped, and the content is
		// fetched when a share type is picked.
		if (page == null)
		{
			return;
		}
		BusClient<CarpoolShareContentResult> client = CouponApi.getPassengerShareContent(shareId);
		FragmentActivity activity = page.getActivity();
		// The loading dialog needs a live activity. Once the page is detached, the request runs
		// without one.
		if (shareImmediately && activity != null)
		{
			client.enableLoadingDialog(activity);
		}
		// The share type and loading flag travel with the request so the result is reported with
		// them.
		client.get(new CarpoolShareContentCallback(this, callback, shareType, shareImmediately));
	}
}
