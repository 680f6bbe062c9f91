/*
 * Keeps the clear view beside the payee phone input in step with the input's text after each edit.
 * It switches the image between the delete and contacts icons and tracks that state in
 * phoneFilled. Only afterTextChanged does any work.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.baidu.transfer.TransferConfirmActivity;
import com.baidu.wallet.core.utils.ResUtils;

public class ConfirmInputWatcher implements TextWatcher {

	public ConfirmInputWatcher(TransferConfirmActivity activity) {
		super();
		this.activity = activity;
	}

	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	public void afterTextChanged(Editable s) {
		// For non-empty text, the clear view gets the delete icon when phoneFilled is false and the
		// payee input is focused; it is hidden when the payee input is unfocused.
		if (s.toString().length() > 0) {
			// Setting phoneFilled true here stops this branch from setting the icon again on later
			// edits while the text stays non-empty.
			if (!TransferConfirmActivity.getPhoneFilled(activity)
					&& TransferConfirmActivity.getPayeePhoneInput(activity).isFocused()) {
				TransferConfirmActivity.setPhoneFilled(activity, true);
				TransferConfirmActivity.getClearPhoneView(activity).setImageResource(
						ResUtils.drawable(TransferConfirmActivity.getWalletActivity(activity),
								"wallet_base_delete"));
			} else if (!TransferConfirmActivity.getPayeePhoneInput(activity).isFocused()) {
				// Hides the view but leaves phoneFilled unchanged.
				TransferConfirmActivity.getClearPhoneView(activity).setVisibility(View.GONE);
			}
		} else if (TransferConfirmActivity.getPhoneFilled(activity)) {
			// Reached only with empty text while phoneFilled is true; empty text with phoneFilled
			// false changes nothing.
			TransferConfirmActivity.setPhoneFilled(activity, false);
			TransferConfirmActivity.getClearPhoneView(activity).setImageResource(
					ResUtils.drawable(TransferConfirmActivity.getDialogActivity(activity),
							"wallet_base_contacts_icon"));
		}
	}

	final TransferConfirmActivity activity;
}
