package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.baidu.transfer.TransferAccountActivity;
import com.baidu.wallet.core.utils.ResUtils;

public class AccountInputWatcher implements TextWatcher {

	public AccountInputWatcher(TransferAccountActivity activity) {
		super();
		this.activity = activity;
	}

	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	public void afterTextChanged(Editable s) {
		// A non-empty phone field sets phoneLocked true. The delete icon appears only while
		// pendingConfirm is false and the field is focused; the clear image is hidden if the field
		// is unfocused.
		if (!TextUtils.isEmpty(TransferAccountActivity.getPhoneEdit(activity).getText().toString())) {
			TransferAccountActivity.setPhoneLocked(activity, true);
			if (!TransferAccountActivity.isPendingConfirm(activity)
					&& TransferAccountActivity.getPhoneEdit(activity).isFocused()) {
				TransferAccountActivity.setPendingConfirm(activity, true);
				TransferAccountActivity.getClearPhoneImage(activity)
						.setImageDrawable(
								ResUtils.getDrawable(TransferAccountActivity.getActivityForFocus(activity),
										"wallet_base_delete"));
			} else if (!TransferAccountActivity.getPhoneEdit(activity).isFocused()) {
				TransferAccountActivity.getClearPhoneImage(activity).setVisibility(View.GONE);
			}
		} else {
			// An empty phone field restores wallet_base_contacts_icon only when pendingConfirm was
			// true; phoneLocked is cleared either way.
			if (TransferAccountActivity.isPendingConfirm(activity)) {
				TransferAccountActivity.setPendingConfirm(activity, false);
				TransferAccountActivity.getClearPhoneImage(activity)
						.setImageDrawable(
								ResUtils.getDrawable(TransferAccountActivity.getActivityForInput(activity),
										"wallet_base_contacts_icon"));
			}
			TransferAccountActivity.setPhoneLocked(activity, false);
		}
		// Recomputed on every edit: the next button is enabled only when amountLocked and
		// phoneLocked are both true.
		TransferAccountActivity.getNextButton(activity).setEnabled(
				TransferAccountActivity.isAmountLocked(activity) & TransferAccountActivity.isPhoneLocked(activity));
	}

	final TransferAccountActivity activity;
}
