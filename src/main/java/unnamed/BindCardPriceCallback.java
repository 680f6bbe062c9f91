/*
 * A price callback for the bind-card activity. It does not read the PayPrice argument; it shows
 * the controller's s() text in the view from l and then calls o() on the controller.
 */
package unnamed;

import android.text.TextUtils;

import com.baidu.paysdk.datamodel.PayRequest.PayPrice;
import com.baidu.paysdk.ui.BindCardImplActivity;
import com.baidu.wallet.base.controllers.PayController.b;

public class BindCardPriceCallback implements b {
    final BindCardImplActivity activity;

    public BindCardPriceCallback(BindCardImplActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(PayPrice price) {
        String payAmount = activity.mBindCardController.s();
        // A null or empty amount is shown as an empty string.
        BindCardImplActivity.l(activity).setText(TextUtils.isEmpty(payAmount) ? "" : payAmount);
        activity.mBindCardController.o();
    }
}
