package unnamed;

import android.view.View;

import com.baidu.balance.WithdrawBalanceToBankActivity;
import com.baidu.wallet.core.utils.GlobalUtils;

/**
 * "Got it" on the withdrawal-offline dialog (65520): withdrawing is closed, so the page closes too.
 */
public class OfflineKnownListener implements View.OnClickListener {
    final WithdrawBalanceToBankActivity activity;

    public OfflineKnownListener(WithdrawBalanceToBankActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        GlobalUtils.safeDismissDialog(WithdrawBalanceToBankActivity.getProxyActivity(activity), 65520);
        activity.finish();
    }
}
