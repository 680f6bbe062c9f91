/*
 * Dismisses dialog 88 through GlobalUtils and does nothing else, so the payment choice stays as it
 * was.
 */
package unnamed;

import android.view.View;

import com.baidu.paysdk.ui.SelectPayActivity;
import com.baidu.wallet.core.utils.GlobalUtils;

/** Cancel in the add-debit prompt (dialog 88): closes the prompt. */
public class CancelClickListener implements View.OnClickListener {
    final SelectPayActivity activity;

    public CancelClickListener(SelectPayActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        GlobalUtils.safeDismissDialog(activity, 88);
    }
}
