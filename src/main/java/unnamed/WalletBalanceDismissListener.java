/*
 * On click, calls safeDismissDialog with 65534 for the balance activity and then notifies the
 * activity through its dismissed handler, in that order.
 */
package unnamed;

import android.view.View;

import com.baidu.balance.WalletBalanceActivity;
import com.baidu.wallet.core.utils.GlobalUtils;

public class WalletBalanceDismissListener implements View.OnClickListener
{

  final WalletBalanceActivity activity;

  public WalletBalanceDismissListener(final WalletBalanceActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    GlobalUtils.safeDismissDialog(WalletBalanceActivity.getDismissDialogActivity(this.activity), 65534);
    WalletBalanceActivity.onDialogDismissed(this.activity);
  }
}
