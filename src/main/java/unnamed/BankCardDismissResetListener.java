/*
 * On a click, passes 61152 to GlobalUtils.safeDismissDialog on the activity from j(activity), then
 * calls TransferBankCardActivity.k with the held activity.
 */
package unnamed;

import android.view.View;

import com.baidu.transfer.TransferBankCardActivity;
import com.baidu.wallet.core.utils.GlobalUtils;

public class BankCardDismissResetListener implements
		android.view.View.OnClickListener {

	public BankCardDismissResetListener(TransferBankCardActivity activity) {
		super();
		this.activity = activity;
	}

	public void onClick(View v) {
		GlobalUtils.safeDismissDialog(TransferBankCardActivity.j(activity),
				61152);
		// Called only after the dismiss call returns.
		TransferBankCardActivity.k(activity);
	}

	final TransferBankCardActivity activity;
}
