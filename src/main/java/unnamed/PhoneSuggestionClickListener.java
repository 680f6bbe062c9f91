/*
 * Fills the phone field of the account transfer screen from a tapped contact suggestion. Spaces
 * are removed first, and a toast is shown instead when CheckUtils.isMobileAvailable rejects the
 * number.
 */
package unnamed;

import android.text.Selection;
import android.view.View;
import android.widget.AdapterView;

import com.baidu.transfer.TransferAccountActivity;
import com.baidu.wallet.core.utils.CheckUtils;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.core.utils.ResUtils;

public class PhoneSuggestionClickListener implements AdapterView.OnItemClickListener {

	public PhoneSuggestionClickListener(TransferAccountActivity activity) {
		super();
		this.activity = activity;
	}

	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// Row 0 and any position at or past the contact list size do nothing.
		if (position > 0 && position < TransferAccountActivity.getContacts(activity).size()) {
			String phone = (String) TransferAccountActivity.getContacts(activity).get(position);
			phone = phone.replace(" ", "");
			if (CheckUtils.isMobileAvailable(phone)) {
				TransferAccountActivity.getPhoneEdit(activity).setText(phone);
				// Moves the cursor to the end of the new number.
				Selection.setSelection(
						TransferAccountActivity.getPhoneEdit(activity).getEditableText(),
						TransferAccountActivity.getPhoneEdit(activity).getText().length());
			} else {
				// A rejected number leaves the phone field as it was, and only the toast shows.
				GlobalUtils.toast(TransferAccountActivity.getActivityForAnnounce(activity), ResUtils
						.getString(TransferAccountActivity.getActivityForPhoneSelect(activity),
								"wallet_select_correct_phonenumber"));
			}
		}
	}

	final TransferAccountActivity activity;
}
