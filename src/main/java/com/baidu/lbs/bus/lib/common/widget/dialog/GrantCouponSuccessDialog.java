/*
 * Bottom sheet showing a granted coupon's message and amount, lifted above the bottom bar by a
 * vertical margin and opening with the share dialog's animation; a checkout view gets a
 * CheckoutClickListener built on this dialog.
 */
package com.baidu.lbs.bus.lib.common.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.utils.DisplayUtils;

import unnamed.CheckoutClickListener;

public class GrantCouponSuccessDialog extends BusBaseDialog {

    /**
     * Field initialisers run after the base constructor has inflated the layout and before the
     * click wiring in this constructor.
     */
    private View.OnClickListener checkoutListener = new CheckoutClickListener(this);

    private TextView messageView;

    private TextView moneyView;

    public GrantCouponSuccessDialog(Context context) {
        super(context, R.layout.bus_dialog_get_coupon_success, DisplayUtils.getScreenWidth(), LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        // verticalMargin is a fraction of screen height, so the bottom-bar pixel height is divided
        // by it; the float cast avoids integer division to 0. Example: 144 px over 1920 px gives
        // 0.075.
        getWindow().getAttributes().verticalMargin
                = (context.getResources().getDimensionPixelSize(R.dimen.bus_bottom_height) / (float)DisplayUtils.getScreenHeight());
        getWindow().setWindowAnimations(R.style.ShareDialogAnim);
        findViewById(R.id.tv_checkout_coupon).setOnClickListener(checkoutListener);
        messageView = (TextView) findViewById(R.id.tv_get_coupon_dialog_msg);
        moneyView = (TextView) findViewById(R.id.tv_get_coupon_dialog_money);
    }

    public void setMoney(int money) {
        // Prefixes the currency sign, so 5 shows as ￥5.
        moneyView.setText("￥" + money);
    }

    public void setMessage(String getCouponResp) {
        this.messageView.setText(getCouponResp);
    }

}
