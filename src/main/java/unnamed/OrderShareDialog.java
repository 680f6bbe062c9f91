package unnamed;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import com.baidu.lbs.bus.lib.common.cloudapi.CouponApi;
import com.baidu.lbs.bus.lib.common.cloudapi.result.ShareContentResult;
import com.baidu.lbs.bus.lib.common.request.BusClient;
import com.baidu.lbs.bus.lib.common.widget.dialog.GetShareContentCallback;
import com.baidu.lbs.bus.lib.common.widget.dialog.ShareDialogAsync;
import com.baidu.lbs.bus.plugin.passenger.page.bus.BusOrderDetailsPage;

/**
 * Share dialog whose content is fetched from the server when it asks for a given share type.
 */
public class OrderShareDialog extends ShareDialogAsync {
    final BusOrderDetailsPage page;

    public OrderShareDialog(BusOrderDetailsPage page, Activity activity, boolean isLandscape) {
        super(activity, isLandscape);
        this.page = page;
    }

	@Override
public void getShareContentAsync(final int shareType, final boolean isBlockExit, final GetShareContentCallback callback) {
			BusClient<ShareContentResult> busClient = CouponApi.getShareContent();
			// The base constructor prefetches before page is assigned (the anonymous original had its
			// outer page set first); that prefetch does not block, so it needs no activity.
			FragmentActivity mActivity = page != null ? page.getActivity() : null;

			// A loading dialog appears only for blocking requests, and only while the page still
			// has an activity to show it in.
			if (isBlockExit && mActivity != null) {
				busClient.enableLoadingDialog(mActivity);
			}

			// The share type and blocking flag go with the request so the reply is reported for
			// the same choice.
			busClient.get(new ShareContentRequestCallback(this, callback, shareType, isBlockExit));
		}
}
