/*
 * On click, opens the bank-info view with a context taken from the balance activity and then
 * finishes that activity.
 */
package unnamed;

import android.view.View;

import com.baidu.balance.WalletBalanceActivity;
import com.baidu.wallet.api.BaiduWallet;

public class CheckBankInfoClickListener implements View.OnClickListener {

	final WalletBalanceActivity activity;

	public CheckBankInfoClickListener(
			final WalletBalanceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		BaiduWallet.getInstance().checkMyBankInfo(WalletBalanceActivity.getBankInfoContext(activity));
		activity.finish();
	}
}
