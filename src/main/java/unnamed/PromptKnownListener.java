package unnamed;

import android.view.View;

import com.baidu.balance.WithdrawBalanceToBankActivity;
import com.baidu.wallet.core.utils.GlobalUtils;

/**
 * "Got it" on the withdrawal prompt (65521) shown before submitting: the withdrawal goes on.
 */
public class PromptKnownListener implements View.OnClickListener {
    final WithdrawBalanceToBankActivity activity;

    public PromptKnownListener(WithdrawBalanceToBankActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        GlobalUtils.safeDismissDialog(WithdrawBalanceToBankActivity.getHostActivity(activity), 65521);
        WithdrawBalanceToBankActivity.startWithdraw(activity);
    }
}
