/*
 * On click, starts the user password setup flow with a context from the balance activity and then
 * calls safeDismissDialog with 3.
 */
package unnamed;

import android.view.View;

import com.baidu.balance.WalletBalanceActivity;
import com.baidu.wallet.base.controllers.PasswordController;
import com.baidu.wallet.core.utils.GlobalUtils;

public class WalletBalanceSetPasswordListener implements View.OnClickListener {

	final WalletBalanceActivity activity;

	public WalletBalanceSetPasswordListener(
			final WalletBalanceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		PasswordController.getPassWordInstance().setPasswdByUser(
				WalletBalanceActivity.getSetPasswordContext(activity), activity);
		GlobalUtils.safeDismissDialog(WalletBalanceActivity.getSetPasswordDialogActivity(activity), 3);
	}
}
