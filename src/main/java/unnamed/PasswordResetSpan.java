/*
 * A clickable text span on the balance page that starts the user password setup flow and passes
 * the activity itself as the second argument.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.baidu.balance.WalletBalanceActivity;
import com.baidu.wallet.base.controllers.PasswordController;

public class PasswordResetSpan extends ClickableSpan {

	final WalletBalanceActivity activity;

	public PasswordResetSpan(
			final WalletBalanceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		PasswordController.getPassWordInstance().setPasswdByUser(
				WalletBalanceActivity.getPasswordSpanContext(activity), activity);
	}

	/**
	 * Because super is not called, the default link color and underline are skipped, so the span
	 * draws in the surrounding text's style.
	 */
	@Override
	public void updateDrawState(TextPaint paint) {
		paint.setUnderlineText(false);
	}
}
