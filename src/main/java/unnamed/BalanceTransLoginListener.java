/*
 * Receives the result of a login started from the transaction page. On success it saves the
 * returned credential under the given type and queries the records again; on failure it logs and
 * shows a login-failed toast.
 */
package unnamed;

import com.baidu.balance.BalanceTransActivity;
import com.baidu.wallet.api.ILoginBackListener;
import com.baidu.wallet.base.datamodel.AccountManager;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.core.utils.LogUtil;
import com.baidu.wallet.core.utils.ResUtils;

public class BalanceTransLoginListener implements ILoginBackListener {

	final BalanceTransActivity activity;

	public BalanceTransLoginListener(
			final BalanceTransActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFail(int type, String message) {
		LogUtil.d(
				"onFail. 交易记录。 登陆失败了。。。");
		// The toast is skipped when there is no host activity.
		if (null != activity.getActivity()) {
			GlobalUtils.toast(activity.getActivity(),
					ResUtils.getString(activity.getActivity(),
							"wallet_base_login_fail"));
		}
	}

	@Override
	public void onSuccess(int type, String token) {
		AccountManager.getInstance(activity.getActivity())
				.saveBdussOrToken(type, token);
		BalanceTransActivity.invokeQueryRecords(activity, true);
	}
}
