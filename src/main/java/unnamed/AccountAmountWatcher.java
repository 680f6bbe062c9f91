/*
 * Keeps the transfer amount to at most two digits after the decimal point. After each edit, it
 * sets amountLocked from whether the amount field is empty and refreshes the next button's enabled
 * state. Only afterTextChanged does any work.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.baidu.transfer.TransferAccountActivity;

public class AccountAmountWatcher implements TextWatcher {

	public AccountAmountWatcher(TransferAccountActivity activity) {
		super();
		this.activity = activity;
	}

	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	public void afterTextChanged(Editable s) {
		TransferAccountActivity.getAmountEdit(activity).getText()
				.toString();

		// With no dot, phoneCodeStr stays empty (length 0), so whole numbers are never cut.
		int indexOfDot = s.toString().indexOf(".");
		String phoneCodeStr = "";
		if (indexOfDot != -1) {
			phoneCodeStr = s.toString().substring(indexOfDot + 1);
		}
		if (phoneCodeStr.length() > 2) {
			// Cuts the text to two decimals: "12.345" has indexOfDot 2, so substring(0, 5) gives
			// "12.34".
			TransferAccountActivity.getAmountEdit(activity).setText(
					s.toString().substring(0, indexOfDot + 3));
			// Puts the cursor after the last character of the trimmed text.
			TransferAccountActivity.getAmountEdit(activity).setSelection(
					TransferAccountActivity.getAmountEdit(activity).getText().toString().length());
		}
		// This check runs after any trim, so amountLocked reflects only whether the amount field
		// is non-empty, not the amount's value.
		if (!TextUtils.isEmpty(TransferAccountActivity.getAmountEdit(activity).getText().toString())) {
			TransferAccountActivity.setAmountLocked(activity, true);
		} else {
			TransferAccountActivity.setAmountLocked(activity, false);
		}
		// The next button is enabled only if the amount and the phone are both locked; the
		// setAmountLocked call above runs first.
		TransferAccountActivity.getNextButton(activity).setEnabled(
				TransferAccountActivity.isAmountLocked(activity) & TransferAccountActivity.isPhoneLocked(activity));
	}

	final TransferAccountActivity activity;
}
