/*
 * After each edit, sets the visibility of b(activity) from whether a(activity) is empty, but only
 * while a(activity) is focused. It then forwards the new text to the bank card activity.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.baidu.transfer.TransferBankCardActivity;

public class BankCardInputWatcher implements TextWatcher {

	public BankCardInputWatcher(TransferBankCardActivity activity) {
		super();
		this.activity = activity;
	}

	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	public void afterTextChanged(Editable s) {
		// When a(activity) is unfocused, the visibility is left as it was.
		if (TransferBankCardActivity.a(activity)
				.isFocused()) {
			if (TextUtils.isEmpty(TransferBankCardActivity
					.a(activity).getText().toString())) {
				TransferBankCardActivity.b(activity).setVisibility(View.GONE);
			} else {
				TransferBankCardActivity.b(activity).setVisibility(View.VISIBLE);
			}
		}
		// The three-argument call runs only when c(activity) is false; the two-argument call on
		// the next line runs on every edit.
		if (!TransferBankCardActivity.c(activity)) {
			TransferBankCardActivity.a(activity,
					TransferBankCardActivity.d(activity),
					s.toString());
		}
		TransferBankCardActivity.a(activity, s.toString());
	}

	final TransferBankCardActivity activity;
}
