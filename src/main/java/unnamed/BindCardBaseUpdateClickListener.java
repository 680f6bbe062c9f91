/*
 * Handles a click that dismisses a dialog on the card-binding screen and then restarts payment
 * with the card-update content the activity holds.
 */
package unnamed;

import android.view.View;

import com.baidu.paysdk.ui.BindCardBaseActivity;
import com.baidu.wallet.base.controllers.PayController;
import com.baidu.wallet.core.utils.GlobalUtils;

public class BindCardBaseUpdateClickListener implements View.OnClickListener {
    final BindCardBaseActivity activity;

    public BindCardBaseUpdateClickListener(BindCardBaseActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
    	// Dismisses with -2 before handing control to PayController.
    	GlobalUtils.safeDismissDialog(activity, -2);
        PayController.getInstance().updateCardInfoPay(activity, activity.mCardInfoUpdateContent);
    }
}
