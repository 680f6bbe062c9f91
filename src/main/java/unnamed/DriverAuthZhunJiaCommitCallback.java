/*
 * Handles the server's reply to a driver authorization commit made from the DriverAuthZhunJia
 * page. Each result is cast to DriverAuthResult and passed to a handler. A failure does nothing. A
 * success broadcasts the commit event, shows a toast and closes the page.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.DriverAuthResult;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.lbs.bus.plugin.driver.fragment.DriverAuthZhunJia;

public class DriverAuthZhunJiaCommitCallback implements RequestCallback {

	final DriverAuthZhunJia page;
	
	public DriverAuthZhunJiaCommitCallback(DriverAuthZhunJia page) {
		this.page=page;
	}
	
	@Override
	public void onFailure(BaseResult baseResult) {
		this.handleCommitFailure((DriverAuthResult)baseResult);
	}

	@Override
	public void onSuccess(BaseResult baseResult) {
		this.handleCommitSuccess((DriverAuthResult)baseResult);
	}

	/**
	 * A failure shows nothing and leaves the page open.
	 */
	public void handleCommitFailure(DriverAuthResult driverAuthResult) {
	}

	public void handleCommitSuccess(DriverAuthResult driverAuthResult) {
		// Listeners are notified before the page closes.
		EventNotification.getInstance().notify(Event.DRIVER_AUTH_COMMIT_SUCCESS);
		PromptUtils.showToast("提交成功");
		DriverAuthZhunJia.closePage(page);
	}
}
