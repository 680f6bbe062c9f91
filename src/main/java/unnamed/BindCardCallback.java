/*
 * Receives the outcome of a bind-card request from the balance page. Success shows a
 * bind-succeeded toast and refreshes the balance, and failure does nothing.
 */
package unnamed;

import com.baidu.balance.WalletBalanceActivity;
import com.baidu.paysdk.api.BaiduPay;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.core.utils.ResUtils;

public class BindCardCallback implements BaiduPay.IBindCardCallback {

	final WalletBalanceActivity activity;

  public BindCardCallback(
		  final WalletBalanceActivity activity)
  {
	  this.activity = activity;
  }

  @Override
  public void onChangeFailed(String message)
  {
  }

  @Override
  public void onChangeSucceed()
  {
	  // The toast and the string lookup each take their context from a separate activity accessor.
	  GlobalUtils.toast(WalletBalanceActivity.getBindSuccessToastContext(activity),
				ResUtils.getString(WalletBalanceActivity.getBindSuccessStringContext(activity),
						"wallet_base_bind_success"));
	  WalletBalanceActivity.refreshBalance(activity);
  }
}
