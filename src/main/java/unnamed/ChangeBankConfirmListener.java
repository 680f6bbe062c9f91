package unnamed;

import android.view.View;

import com.baidu.scancode.ui.ShowCodeActivity;
import com.baidu.wallet.core.utils.GlobalUtils;

/**
 * Confirm on dialog 3 ("change the bank card"): the dialog closes and the card list opens so
 * another card can be picked.
 */
public class ChangeBankConfirmListener implements View.OnClickListener {
    final ShowCodeActivity activity;

    public ChangeBankConfirmListener(ShowCodeActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        GlobalUtils.safeDismissDialog(ShowCodeActivity.getHostActivity(activity), 3);
        ShowCodeActivity.doExpandBankList(activity);
    }
}
