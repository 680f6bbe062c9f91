/*
 * Fills the payee phone input on the confirm screen from a tapped contact suggestion. It first
 * strips spaces and checks the number with CheckUtils.isMobileAvailable.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.baidu.transfer.TransferConfirmActivity;
import com.baidu.wallet.core.utils.CheckUtils;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.core.utils.ResUtils;

public class ConfirmPhoneSuggestionListener implements
		android.widget.AdapterView.OnItemClickListener {

	public ConfirmPhoneSuggestionListener(TransferConfirmActivity activity) {
		super();
		this.activity = activity;
	}

	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// Position 0 is never used, and positions at or past the contact list size are ignored; in
		// both cases nothing happens.
		if (position > 0 && position < TransferConfirmActivity.getContacts(activity).size()) {
			String phone = (String) TransferConfirmActivity.getContacts(activity).get(position);
			// Only spaces are removed: "138 0000 0000" becomes "13800000000", while dashes or
			// other separators stay and go to the check.
			phone = phone.replace(" ", "");
			if (CheckUtils.isMobileAvailable(phone)) {
				TransferConfirmActivity.getPayeePhoneInput(activity).setText(phone);
				// Moves the cursor to the end of the filled number.
				TransferConfirmActivity.getPayeePhoneInput(activity).setSelection(
						TransferConfirmActivity.getPayeePhoneInput(activity).getText().length());
			} else {
				// An invalid number leaves the payee field unchanged and only shows a toast.
				GlobalUtils.toast(
						TransferConfirmActivity.getTransferActivity(activity),
						ResUtils.getString(TransferConfirmActivity.getContactActivity(activity),
								"wallet_select_correct_phonenumber"));
			}
		}
	}

	final TransferConfirmActivity activity;
}
