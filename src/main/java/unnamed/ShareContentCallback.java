/*
 * Relays the share content request back to the share dialog's callback. Success wraps the returned
 * title, content, URL and picture URL into a Share tagged with the requested share type; failure
 * only reports the failure. Both paths pass along the loading flag given at construction.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Share;
import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.CarpoolShareContentResult;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.lib.common.widget.dialog.GetShareContentCallback;

class ShareContentCallback implements RequestCallback {
    final InterCityShareDialog dialog;
    final GetShareContentCallback callback;
    final int shareType;
    final boolean showLoading;

    ShareContentCallback(InterCityShareDialog dialog, GetShareContentCallback callback, int shareType, boolean showLoading) {
        this.dialog = dialog;
        this.callback = callback;
        this.shareType = shareType;
        this.showLoading = showLoading;
    }

    @Override
    public void onFailure(BaseResult result) {
        // Both overrides cast straight to CarpoolShareContentResult, so any other result type
        // throws ClassCastException.
        handleFailure((CarpoolShareContentResult) result);
    }

    @Override
    public void onSuccess(BaseResult result) {
        handleSuccess((CarpoolShareContentResult) result);
    }

    public void handleSuccess(CarpoolShareContentResult result) {
        // Data is read without a null check, so a success result must carry data.
        CarpoolShareContentResult.Data data = result.getData();
        callback.onRequestSuccess(new Share(shareType, data.getTitle(),
                data.getContent(), data.getUrl(), data.getPicUrl()), showLoading);
    }

    public void handleFailure(CarpoolShareContentResult result) {
        callback.onRequestFail(showLoading);
    }
}
