/*
 * Login callback for the transaction history screen. Failure logs out and shows the login-failure
 * toast; success stores the token and reloads the record list.
 */
package unnamed;

import com.baidu.nfc.BusCardTransactionHostoryActivity;
import com.baidu.wallet.api.ILoginBackListener;
import com.baidu.wallet.base.datamodel.AccountManager;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.core.utils.LogUtil;
import com.baidu.wallet.core.utils.ResUtils;

public class BusCardHistoryLoginListener implements ILoginBackListener {
	final BusCardTransactionHostoryActivity activity;

	public BusCardHistoryLoginListener(BusCardTransactionHostoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFail(int code, String msg) {
		LogUtil.d("onFail. 交易记录。 登陆失败了。。。");
		// Logging out leaves the account manager with no session after the failed login.
		AccountManager acm = AccountManager.getInstance(BusCardTransactionHostoryActivity.getContext(activity));
		acm.logout();
		GlobalUtils.toast(BusCardTransactionHostoryActivity.getContext(activity),
				ResUtils.getString(BusCardTransactionHostoryActivity.getContext(activity), "wallet_base_login_fail"));
	}

	@Override
	public void onSuccess(int code, String bdussOrToken) {
		AccountManager acm = AccountManager.getInstance(BusCardTransactionHostoryActivity.getContext(activity));
		// Saving comes first, so the token is already in the account manager when fetchRecords
		// starts the reload; the true flag is the same one the back button passes for query type
		// 2.
		acm.saveBdussOrToken(code, bdussOrToken);

		BusCardTransactionHostoryActivity.fetchRecords(activity, true);
	}
}
