/*
 * Bottom-anchored, screen-width dialog that shows a coupon message and an amount. Its close button
 * is wired to a listener built with this dialog.
 */
package com.baidu.lbs.bus.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.widget.TextView;

import com.baidu.lbs.bus.R;
import com.baidu.lbs.bus.utils.DisplayUtils;

import unnamed.GrantCouponCloseListener;

public class GrantCouponSuccessDialog extends BusBaseDialog {

    private TextView messageText;
    private TextView moneyText;

    /**
     * Field initializers run right after super() returns, so this listener already exists when the
     * constructor body attaches it below.
     */
    private View.OnClickListener closeListener = (new GrantCouponCloseListener(this));

    public GrantCouponSuccessDialog(Context context) {
        super(context, R.layout.dialog_grant_coupon, DisplayUtils.getScreenWidth(), LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM);

        // vertical margin keeps the dialog above the bottom edge
        LayoutParams layoutParams = getWindow().getAttributes();
        // The margin is a fraction of the screen height, not pixels. For example, a 120 px
        // dimension on a 1920 px tall screen gives 120 / 1920 = 0.0625.
        layoutParams.verticalMargin = (float) context.getResources().getDimensionPixelSize(R.dimen.grant_coupon_bottom_height)
                / DisplayUtils.getScreenHeight();

        // This replaces the Animation_Dialog animation that the base constructor set.
        getWindow().setWindowAnimations(R.style.dialog_window_anim);

        findViewById(R.id.close_btn).setOnClickListener(closeListener);

        messageText = (TextView) findViewById(R.id.message_text);
        moneyText = (TextView) findViewById(R.id.money_text);
    }

    public void setMoney(int money) {
        // The integer amount is shown after the yuan sign, so 5 becomes "￥5".
        moneyText.setText("￥" + money);
    }

    public void setMessage(String message) {
        messageText.setText(message);
    }

}
