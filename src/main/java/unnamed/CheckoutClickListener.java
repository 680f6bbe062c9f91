/*
 * Dismisses the dialog and then starts a web view on the coupon page URL built by ApiConfig, using
 * the dialog's context.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.lib.common.config.ApiConfig;
import com.baidu.lbs.bus.lib.common.utils.WebUtils;
import com.baidu.lbs.bus.lib.common.widget.dialog.GrantCouponSuccessDialog;

/**
 * "Check it out" closes the dialog and opens the user's coupon page.
 */
public class CheckoutClickListener implements View.OnClickListener {
    final GrantCouponSuccessDialog dialog;

    public CheckoutClickListener(GrantCouponSuccessDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Dismissing comes first, so the dialog is already closing when the coupon page opens.
        dialog.dismiss();
        dialog.getContext().startActivity(WebUtils.getWebViewIntent(dialog.getContext(),
                ApiConfig.getWebViewUrl("/bus/ecoupon.html?")));
    }
}
