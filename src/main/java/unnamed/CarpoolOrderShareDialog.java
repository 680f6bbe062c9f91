package unnamed;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import com.baidu.lbs.bus.lib.common.cloudapi.CouponApi;
import com.baidu.lbs.bus.lib.common.cloudapi.result.CarpoolShareContentResult;
import com.baidu.lbs.bus.lib.common.request.BusClient;
import com.baidu.lbs.bus.lib.common.widget.dialog.GetShareContentCallback;
import com.baidu.lbs.bus.lib.common.widget.dialog.ShareDialogAsync;
import com.baidu.lbs.bus.plugin.passenger.page.carpool.CarpoolOrderDetailsPage;

/**
 * Share dialog that fetches its content from the schedule of the order shown on the page.
 */
public class CarpoolOrderShareDialog extends ShareDialogAsync {
    final CarpoolOrderDetailsPage page;
    
    public CarpoolOrderShareDialog(CarpoolOrderDetailsPage page, Activity activity, boolean isAsync) {
        super(activity, isAsync);
        this.page = page;
    }
    
    @Override
    public void getShareContentAsync(int platformId, boolean showToast, GetShareContentCallback callback) {
        // The base constructor prefetches before page is assigned (the anonymous original had its
        // outer page set first); that prefetch is skipped, and the content is fetched when a share
        // type is picked.
        if (page == null) {
            return;
        }
        // The page's order details must already be loaded, because the schedule id is read from
        // them.
        BusClient<CarpoolShareContentResult> request = 
                CouponApi.getPassengerShareContent(CarpoolOrderDetailsPage.getOrderDetails(page).getScheduleId());
        FragmentActivity activity = page.getActivity();
        // The loading dialog appears only for requests that show toasts, and only while the page
        // still has an activity. Silent requests run without it.
        if (showToast && activity != null) {
            request.enableLoadingDialog(activity);
        }
        request.get(new CarpoolOrderShareContentCallback(this, callback, platformId, showToast));
    }
}
