/*
 * Receives share content for a carpool order requested by CarpoolOrderShareDialog and passes it to
 * the share dialog's callback. On success, the title, content, url and picture url are wrapped in
 * a Share tagged with the requested share type. On failure, only the fail callback is called. Both
 * paths pass the showToast flag on unchanged.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Share;
import com.baidu.lbs.bus.lib.common.cloudapi.result.CarpoolShareContentResult;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.lib.common.widget.dialog.GetShareContentCallback;

class CarpoolOrderShareContentCallback implements RequestCallback<CarpoolShareContentResult> {
    final CarpoolOrderShareDialog owner;
    final GetShareContentCallback callback;
    final int shareType;
    final boolean showToast;

    CarpoolOrderShareContentCallback(CarpoolOrderShareDialog dlg, GetShareContentCallback cb, int type, boolean show) {
        owner = dlg;
        callback = cb;
        shareType = type;
        showToast = show;
    }

    @Override
    public void onSuccess(CarpoolShareContentResult result) {
        final CarpoolShareContentResult.Data data = result.getData();
        callback.onRequestSuccess(new Share(shareType, data.getTitle(), data.getContent(), data.getUrl(), data.getPicUrl()), showToast);
    }

    @Override
    public void onFailure(CarpoolShareContentResult result) {
        callback.onRequestFail(showToast);
    }
}
