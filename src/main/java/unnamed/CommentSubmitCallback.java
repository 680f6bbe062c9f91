/*
 * Request callback for submitting a carpool comment. On success it broadcasts an order status
 * change, shows a success toast, sets the activity result to OK and finishes the page.
 */
package unnamed;

import android.app.Activity;

import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.lbs.bus.plugin.passenger.page.carpool.CarpoolCommentPage;

public class CommentSubmitCallback implements RequestCallback<BaseResult> {
	final CarpoolCommentPage page;

	public CommentSubmitCallback(CarpoolCommentPage page) {
		this.page = page;
	}

	@Override
	public void onFailure(BaseResult baseResult) {
	}

	@Override
	public void onSuccess(BaseResult result) {
		EventNotification.getInstance().notify(
				Event.CARPOOL_ORDER_STATUS_CHANGED);
		PromptUtils.showToast("评价成功");

		Activity activity = page.getActivity();
		// The page may no longer be attached to an activity when the response arrives, hence the
		// null check. Finishing the page still runs either way.
		if (activity != null) {
			activity.setResult(Activity.RESULT_OK);
		}
		CarpoolCommentPage.callFinish(page);
	}
}
