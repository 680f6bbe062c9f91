/*
 * On a click, passes 61166 to GlobalUtils.safeDismissDialog on the activity from
 * getActivityForForceAnnounce, then finishes the account transfer activity without its exit
 * animation.
 */
package unnamed;

import android.view.View;

import com.baidu.transfer.TransferAccountActivity;
import com.baidu.wallet.core.utils.GlobalUtils;

public class AccountDismissFinishListener implements
		android.view.View.OnClickListener {

	public AccountDismissFinishListener(TransferAccountActivity activity) {
		super();
		this.activity = activity;
	}

	public void onClick(View v) {
		GlobalUtils.safeDismissDialog(
				TransferAccountActivity.getActivityForForceAnnounce(activity),
				61166);
		activity.finishWithoutAnim();
	}

	final TransferAccountActivity activity;
}
