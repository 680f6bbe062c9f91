/*
 * Receives the outcome of a password operation for the balance page; success calls the activity's
 * password-set handler and failure is ignored.
 */
package unnamed;

import com.baidu.balance.WalletBalanceActivity;
import com.baidu.wallet.base.controllers.PasswordController;

public class PasswordListener implements PasswordController.IPwdListener {

	final WalletBalanceActivity activity;

	public PasswordListener(
			final WalletBalanceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFail(int code, String message) {
	}

	@Override
	public void onSucceed(String result) {
		WalletBalanceActivity.onPasswordSet(activity);
	}
}
