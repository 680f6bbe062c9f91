package unnamed;

import android.view.View;

import com.baidu.personal.ui.GatheringResultActivity;
import com.baidu.wallet.api.BaiduWallet;

/**
 * "Check balance" under a successful receipt: opens the wallet balance and closes the result page.
 */
public class CheckBalanceClickListener implements View.OnClickListener {
    final GatheringResultActivity activity;

    public CheckBalanceClickListener(GatheringResultActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        BaiduWallet.getInstance().accessWalletBalance(activity);
        activity.finish();
    }
}
