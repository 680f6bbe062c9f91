/*
 * On a click, passes 61152 to GlobalUtils.safeDismissDialog on the activity from
 * getActivityForAnnounceTip, then calls openConfirmPage on the account transfer activity.
 */
package unnamed;

import android.view.View;

import com.baidu.transfer.TransferAccountActivity;
import com.baidu.wallet.core.utils.GlobalUtils;

public class AccountDismissResetListener implements
		android.view.View.OnClickListener {

	public AccountDismissResetListener(TransferAccountActivity activity) {
		super();
		this.activity = activity;
	}

	public void onClick(View v) {
		GlobalUtils.safeDismissDialog(
				TransferAccountActivity.getActivityForAnnounceTip(activity),
				61152);
		// Runs only after the dismiss call returns, so the dialog is gone before the confirm page
		// opens.
		TransferAccountActivity.openConfirmPage(activity);
	}

	final TransferAccountActivity activity;
}
