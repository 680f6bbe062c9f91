package unnamed;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import com.baidu.lbs.bus.lib.common.cloudapi.CouponApi;
import com.baidu.lbs.bus.lib.common.cloudapi.result.CarpoolShareContentResult;
import com.baidu.lbs.bus.lib.common.page.InterCityScheduleDetailsPage;
import com.baidu.lbs.bus.lib.common.request.BusClient;
import com.baidu.lbs.bus.lib.common.widget.dialog.GetShareContentCallback;
import com.baidu.lbs.bus.lib.common.widget.dialog.ShareDialogAsync;

/**
 * Fetches share content for the page's schedule id each time an item is chosen.
 */
public class InterCityShareDialog extends ShareDialogAsync {
    final InterCityScheduleDetailsPage page;

    public InterCityShareDialog(InterCityScheduleDetailsPage page, Activity activity, boolean isWeb) {
        super(activity, isWeb);
        this.page = page;
    }

    @Override
    public void getShareContentAsync(final int itemId, final boolean isWeb, final GetShareContentCallback callback) {
        // The base constructor prefetches before page is assigned (the anonymous original had its
        // outer page set first); that prefetch is skipped, and the content is fetched when a share
        // type is picked.
        if (page == null) {
            return;
        }
        BusClient<CarpoolShareContentResult> shareContentBusClient;
        shareContentBusClient = CouponApi.getInterCityShareContent(InterCityScheduleDetailsPage.getScheduleId(page));
        FragmentActivity fragmentActivity = page.getActivity();
        // The loading dialog is shown only for web shares while the page still has an activity.
        if (isWeb && fragmentActivity != null) {
            shareContentBusClient.enableLoadingDialog(fragmentActivity);
        }
        // itemId and isWeb reach the callback as shareType and showLoading.
        shareContentBusClient.get(new ShareContentCallback(this, callback, itemId, isWeb));
    }
}
