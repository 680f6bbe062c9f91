/*
 * On a click, dismisses dialog 202 on the home screen's host activity, then opens the account page
 * through openAccountPage.
 */
package unnamed;

import android.view.View;

import com.baidu.transfer.TransferHomePageActivity;
import com.baidu.wallet.core.utils.GlobalUtils;

public class HomeDialog202DismissListener implements android.view.View.OnClickListener {

	public HomeDialog202DismissListener(TransferHomePageActivity activity) {
		super();
		this.activity = activity;
	}

	/**
	 * Dismisses dialog 202 first, then calls openAccountPage; HomeResetRunnable calls openAccountPage
	 * as well.
	 */
	public void onClick(View v) {
		GlobalUtils.safeDismissDialog(TransferHomePageActivity.getHostActivity(activity),
				202);
		TransferHomePageActivity.openAccountPage(activity);
	}

	final TransferHomePageActivity activity;
}
