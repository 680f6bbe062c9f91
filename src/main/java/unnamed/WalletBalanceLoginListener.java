/*
 * Receives the result of a login started from the balance page. Success stores the returned token
 * under the given type and refreshes the balance, and failure shows a login-failed toast.
 */
package unnamed;

import com.baidu.balance.WalletBalanceActivity;
import com.baidu.wallet.api.ILoginBackListener;
import com.baidu.wallet.base.datamodel.AccountManager;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.core.utils.ResUtils;

public class WalletBalanceLoginListener implements ILoginBackListener {

	final WalletBalanceActivity activity;

	public WalletBalanceLoginListener(
			final WalletBalanceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFail(int type, String message) {
		
		GlobalUtils.toast(WalletBalanceActivity.getLoginFailToastContext(activity),
				ResUtils.getString(WalletBalanceActivity.getLoginFailStringContext(activity),
						"wallet_base_login_fail"));
	}

	@Override
	public void onSuccess(int type, String token) {
		// The token is saved first, so it is stored before the balance refresh starts.
		AccountManager.getInstance(WalletBalanceActivity.getAccountContext(activity)).saveBdussOrToken(
				type, token);
		WalletBalanceActivity.refreshBalance(activity);
	}
}
