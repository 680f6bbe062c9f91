/*
 * On a click, passes 61166 to GlobalUtils.safeDismissDialog on the activity from i(activity), then
 * finishes the bank card transfer activity without its exit animation.
 */
package unnamed;

import android.view.View;

import com.baidu.transfer.TransferBankCardActivity;
import com.baidu.wallet.core.utils.GlobalUtils;

public class BankCardDismissFinishListener implements
		android.view.View.OnClickListener {

	public BankCardDismissFinishListener(TransferBankCardActivity activity) {
		super();
		this.activity = activity;
	}

	public void onClick(View v) {
		GlobalUtils.safeDismissDialog(TransferBankCardActivity.i(activity),
				61166);
		activity.finishWithoutAnim();
	}

	final TransferBankCardActivity activity;
}
