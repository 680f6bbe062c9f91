/*
 * Limits the charge amount field to two decimal places and keeps the clear and charge buttons in
 * step with it. After each edit it trims extra decimals. It then shows the clear button and
 * enables charging only when the field parses to a value above zero. An empty field hides the
 * clear button and disables charging, and a missing button ends the method early.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.baidu.balance.BalanceChargeActivity;
import com.baidu.wallet.core.utils.LogUtil;
import com.baidu.wallet.core.utils.StringUtils;

public class ChargeAmountWatcher implements TextWatcher {

	final BalanceChargeActivity activity;

	public ChargeAmountWatcher(
			final BalanceChargeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable editable) {
		int dotIndex = editable.toString().indexOf(".");
		String decimals = "";
		// Without a dot, decimals stays empty and no trimming happens.
		if (dotIndex == -1) {
			LogUtil.d("walletdev", "afterTextChanged.index == -1");
		} else {
			decimals = editable.toString().substring(dotIndex + 1);
		}

		// keep at most two digits after the decimal point
		if (decimals.length() > 2) {
			// For 12.345 the dot is at 2 and decimals is 345, so the text becomes substring(0, 5),
			// which is 12.34, and the cursor then moves to the end.
			BalanceChargeActivity
					.getAmountInput(activity).setText(
							editable.toString().substring(0,
									dotIndex + 3));
			BalanceChargeActivity
					.getAmountInput(activity).setSelection(
							BalanceChargeActivity
									.getAmountInput(activity).getText()
									.toString().length());
		}
		if (!TextUtils.isEmpty(BalanceChargeActivity
				.getAmountInput(activity).getText())) {
			if ((BalanceChargeActivity
					.getClearButton(activity) == null)
					|| (BalanceChargeActivity
							.getChargeButton(activity) == null)) {
				return;
			}
			BalanceChargeActivity
					.getClearButton(activity).setVisibility(View.VISIBLE);
			float amount = StringUtils
					.parseFloat(BalanceChargeActivity
							.getAmountInput(activity).getText()
							.toString());
			// Because the test is negated, the button is also disabled for zero and for NaN.
			if (!(amount > 0.0F)) {
				BalanceChargeActivity
						.getChargeButton(activity).setEnabled(false);
				return;
			}
			BalanceChargeActivity
					.getChargeButton(activity).setEnabled(true);
			return;
		}
		if ((BalanceChargeActivity
				.getClearButton(activity) == null)
				|| (BalanceChargeActivity
						.getChargeButton(activity) == null)) {
			return;
		}
		BalanceChargeActivity
				.getClearButton(activity).setVisibility(
						View.GONE);
		BalanceChargeActivity
				.getChargeButton(activity).setEnabled(false);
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
