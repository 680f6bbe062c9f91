/*
 * Finishes a payment with a chosen bound card once the password step succeeds, by calling
 * PayController.completeCardPay with the activity's context. A failure does nothing.
 */
package unnamed;

import com.baidu.paysdk.ui.SelectPayWayActivity;
import com.baidu.wallet.base.controllers.PasswordController.IPwdListener;
import com.baidu.wallet.base.controllers.PayController;
import com.baidu.wallet.base.datamodel.CardData.BondCard;

public class SelectPayWayCardPayListener implements IPwdListener {
    final SelectPayWayActivity activity;
    /**
     * The card is fixed at construction, so it is the one paid with even if another card is picked
     * in the meantime.
     */
    final BondCard card;

    public SelectPayWayCardPayListener(SelectPayWayActivity activity, BondCard bondCard) {
        this.activity = activity;
        this.card = bondCard;
    }

    @Override // com.baidu.wallet.base.controllers.PasswordController.IPwdListener
    public void onSucceed(String passwd) {
        PayController.getInstance().completeCardPay(activity.mContext, card);
    }

    @Override // com.baidu.wallet.base.controllers.PasswordController.IPwdListener
    public void onFail(int errorCode, String errorMsg) {
    }
}
