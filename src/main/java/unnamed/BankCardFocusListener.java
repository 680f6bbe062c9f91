/*
 * Shows the view from b(activity) only when focus is gained while the text of a(activity) is
 * non-empty. Any loss of focus hides it.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.baidu.transfer.TransferBankCardActivity;

public class BankCardFocusListener implements
		android.view.View.OnFocusChangeListener {

	public BankCardFocusListener(TransferBankCardActivity activity) {
		super();
		this.activity = activity;
	}

	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			// Empty text at focus gain hides the view, so focusing an empty field never shows it.
			if (TextUtils.isEmpty(TransferBankCardActivity
					.a(activity).getText().toString())) {
				TransferBankCardActivity.b(activity).setVisibility(View.GONE);
			} else {
				TransferBankCardActivity.b(activity).setVisibility(View.VISIBLE);
			}
		} else {
			TransferBankCardActivity.b(activity).setVisibility(View.GONE);
		}
	}

	final TransferBankCardActivity activity;
}
