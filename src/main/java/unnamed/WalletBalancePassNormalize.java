/*
 * Runs the base normalize step for the balance page. On superclass success it refreshes the
 * balance, and otherwise it finishes the activity; it returns false in both cases.
 */
package unnamed;

import android.content.Context;

import com.baidu.balance.WalletBalanceActivity;
import com.baidu.wallet.core.utils.PassUtil;

import java.util.Map;

public class WalletBalancePassNormalize extends PassUtil.PassNormalize {

	final WalletBalanceActivity activity;

	public WalletBalancePassNormalize(
			final WalletBalanceActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onNormalize(Context context, int code,
			Map params) {
		if (super.onNormalize(context, code, params)) {
			WalletBalanceActivity.refreshBalance(activity);
		}else {
			activity.finish();
		}
		return false;
	}
}
