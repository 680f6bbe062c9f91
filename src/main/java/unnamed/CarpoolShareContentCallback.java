/*
 * Turns the reply to a share-content request into a call on the share dialog's callback. Success
 * builds a Share from the share type and the returned title, content, url and picture url; failure
 * reports the error. Both outcomes pass on the withLoading flag captured when the request was
 * made.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Share;
import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.CarpoolShareContentResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.CarpoolShareContentResult.Data;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.lib.common.widget.dialog.GetShareContentCallback;

class CarpoolShareContentCallback
	implements RequestCallback
{

	final GetShareContentCallback callback;
	final CarpoolShareDialog dialog;
	final int shareType;
	/**
	 * Set by CarpoolShareDialog from shareImmediately, which also decided whether the request
	 * showed a loading dialog; it is passed back unchanged in both outcomes.
	 */
	final boolean withLoading;

	CarpoolShareContentCallback(CarpoolShareDialog dialog, GetShareContentCallback callback, int shareType, boolean withLoading)
	{
		this.dialog = dialog;
		this.callback = callback;
		this.shareType = shareType;
		this.withLoading = withLoading;
	}

	public void handleShareContentFailed(CarpoolShareContentResult result)
	{
		callback.onRequestFail(withLoading);
	}

	public void handleShareContentLoaded(CarpoolShareContentResult result)
	{
		CarpoolShareContentResult.Data data = result.getData();
		callback.onRequestSuccess(new Share(shareType, data.getTitle(), data.getContent(), data.getUrl(), data.getPicUrl()), withLoading);
	}

	@Override
	public void onFailure(BaseResult result)
	{
		handleShareContentFailed((CarpoolShareContentResult)result);
	}

	@Override
	public void onSuccess(BaseResult result)
	{
		handleShareContentLoaded((CarpoolShareContentResult)result);
	}
}
