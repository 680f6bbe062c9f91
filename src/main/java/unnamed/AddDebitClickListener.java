/*
 * Closes the add-debit prompt and then takes one of two paths. If a mobile password is set, the
 * password is checked first with argument 1. Otherwise card binding starts at once with the
 * activity's own intent.
 */
package unnamed;

import android.view.View;

import com.baidu.paysdk.storage.PayDataCache;
import com.baidu.paysdk.ui.SelectPayActivity;
import com.baidu.wallet.base.controllers.PayController;
import com.baidu.wallet.core.utils.GlobalUtils;

/** "Add debit card" in the add-debit prompt (dialog 88): the no-card steps of bindCardPay. */
public class AddDebitClickListener implements View.OnClickListener {
    final SelectPayActivity activity;

    public AddDebitClickListener(SelectPayActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        GlobalUtils.safeDismissDialog(activity, 88);
        if (PayDataCache.getInstance().hasMobilePwd()) {
            activity.checkPwd(1);
        } else {
            PayController.getInstance().bindCardPay(activity, activity.getIntent(), true);
        }
    }
}
