/*
 * Carries the share type and blocking flag of one share content request and forwards its outcome
 * to the dialog's GetShareContentCallback. Success builds a Share from the response content;
 * failure passes back only the blocking flag.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Share;
import com.baidu.lbs.bus.lib.common.cloudapi.result.ShareContentResult;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.lib.common.widget.dialog.GetShareContentCallback;

class ShareContentRequestCallback implements RequestCallback<ShareContentResult> {
    final OrderShareDialog owner;

    final GetShareContentCallback callback;

    final int shareType;

    final boolean isBlockExit;

    ShareContentRequestCallback(OrderShareDialog orderShareDialog, GetShareContentCallback callback, int shareType, boolean isBlockExit) {
        owner = orderShareDialog;
        this.callback = callback;
        this.shareType = shareType;
        this.isBlockExit = isBlockExit;
    }

	@Override
public void onFailure(ShareContentResult result) {
			onShareContentFail(result);
		}

	@Override
public void onSuccess(ShareContentResult result) {
			onShareContentSuccess(result);
		}

	public void onShareContentSuccess(ShareContentResult result) {
		// The result must carry data with content. The title, body, share URL and image URL follow
		// the share type, in that order, in the Share constructor.
		ShareContentResult.Content content = result.getData().getContent();
		callback.onRequestSuccess(new Share(shareType, content.getTitle(), content.getBody(), content.getShareurl(), content.getImageUrl()), isBlockExit);
	}

	
public void onShareContentFail(ShareContentResult shareContentResult) {
		// isBlockExit is echoed in both outcomes, so the receiver knows whether the request ran in
		// blocking mode.
		callback.onRequestFail(isBlockExit);
	}
}
