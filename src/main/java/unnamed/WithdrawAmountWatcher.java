/*
 * Limits the withdraw amount to two decimal places, enables the withdraw button only for a
 * positive amount, and stores the accepted text on the activity.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.baidu.balance.WithdrawBalanceToBankActivity;
import com.baidu.wallet.core.utils.StringUtils;

public class WithdrawAmountWatcher implements TextWatcher {

	final WithdrawBalanceToBankActivity activity;

	public WithdrawAmountWatcher(
			final WithdrawBalanceToBankActivity activity) {
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable editable) {
		String text = editable.toString();
		int dotIndex = text.indexOf(".");

		// keep at most two digits after the decimal point
		if ((dotIndex > -1) && (text.length() - dotIndex > 3)) {
			text = text.substring(0, dotIndex + 3);
			WithdrawBalanceToBankActivity.getAmountEdit(activity).setText(
					text);
			WithdrawBalanceToBankActivity.getAmountEdit(activity)
					.setSelection(text.length());
		}

		float amount = 0.0F;
		// If parsing throws, amount stays 0 and the button is disabled below.
		try {
			amount = StringUtils.parseFloat(text.toString());
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}

		if ((TextUtils.isEmpty(editable.toString())) || !(amount > 0.0F)) {
			WithdrawBalanceToBankActivity
					.getWithdrawButton(activity).setEnabled(false);
			return;
		}

		WithdrawBalanceToBankActivity.getWithdrawButton(activity)
				.setEnabled(true);
		// Only a positive amount is stored, and it is stored in its trimmed form.
		WithdrawBalanceToBankActivity.setAmount(activity,text);
	}

	@Override
	public void beforeTextChanged(CharSequence s,
			int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s,
			int start, int before, int count) {
	}
}
