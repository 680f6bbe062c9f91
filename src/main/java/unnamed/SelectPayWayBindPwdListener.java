/*
 * Continues a card-binding payment once password setup on the pay-way screen succeeds. It passes
 * the activity's context, the intent that started the activity, and false to
 * PayController.bindCardPay. A failure leaves things unchanged.
 */
package unnamed;

import com.baidu.paysdk.ui.SelectPayWayActivity;
import com.baidu.wallet.base.controllers.PasswordController.IPwdListener;
import com.baidu.wallet.base.controllers.PayController;

public class SelectPayWayBindPwdListener implements IPwdListener {
    final SelectPayWayActivity activity;

    public SelectPayWayBindPwdListener(SelectPayWayActivity activity) {
        this.activity = activity;
    }

    @Override // com.baidu.wallet.base.controllers.PasswordController.IPwdListener
    public void onSucceed(String passwd) {
        PayController.getInstance().bindCardPay(activity.mContext, activity.getIntent(), false);
    }

    @Override // com.baidu.wallet.base.controllers.PasswordController.IPwdListener
    public void onFail(int errorCode, String errorMsg) {
    }
}
