/*
 * Limits the bank card transfer amount to two digits after the decimal point and passes each
 * accepted value to the bank card activity. An edit that needs trimming rewrites the text and
 * returns early, so the later calls run only for text with two or fewer decimals.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.baidu.transfer.TransferBankCardActivity;

public class BankCardAmountWatcher implements TextWatcher {

	public BankCardAmountWatcher(TransferBankCardActivity activity) {
		super();
		this.activity = activity;
	}

	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	public void afterTextChanged(Editable s) {
		int indexOfDot = s.toString().indexOf(".");
		String phoneCodeStr = "";
		if (indexOfDot != -1) {
			phoneCodeStr = s.toString().substring(indexOfDot + 1);
		}
		// With no dot, phoneCodeStr has length 0, so text like "500" is never cut.
		if (phoneCodeStr.length() > 2) {
			TransferBankCardActivity.e(activity).setText(
					s.toString().substring(0, indexOfDot + 3));
			TransferBankCardActivity.e(activity).setSelection(
					TransferBankCardActivity.e(activity).getText().toString()
							.length());
			// The over-long text skips the calls below; for example, "7.891" is first cut to
			// "7.89".
			return;
		}
		if (!TransferBankCardActivity.c(activity)) {
			TransferBankCardActivity.a(activity,
					TransferBankCardActivity.f(activity), s.toString());
		}
		TransferBankCardActivity.b(activity, s.toString());
	}

	final TransferBankCardActivity activity;
}
