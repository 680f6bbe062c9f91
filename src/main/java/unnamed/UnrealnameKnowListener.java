package unnamed;

import android.view.View;

import com.baidu.transfer.TransferHomePageActivity;
import com.baidu.wallet.core.utils.GlobalUtils;

/**
 * "Got it" on dialog 201 (payee without a verified name): the dialog closes and the transfer goes
 * on to the account page, as the 202 dialog does.
 */
public class UnrealnameKnowListener implements View.OnClickListener {
    final TransferHomePageActivity activity;

    public UnrealnameKnowListener(TransferHomePageActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        GlobalUtils.safeDismissDialog(TransferHomePageActivity.getHostActivity(activity), 201);
        TransferHomePageActivity.openAccountPage(activity);
    }
}
