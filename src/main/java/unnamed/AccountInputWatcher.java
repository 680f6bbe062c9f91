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
		// Non-empty f sets c true. The delete icon appears only while e is false and f is focused;
		// g is hidden if f is unfocused.
		if (!TextUtils.isEmpty(TransferAccountActivity.f(activity).getText().toString())) {
			TransferAccountActivity.c(activity, true);
			if (!TransferAccountActivity.e(activity)
					&& TransferAccountActivity.f(activity).isFocused()) {
				TransferAccountActivity.b(activity, true);
				TransferAccountActivity.g(activity)
						.setImageDrawable(
								ResUtils.getDrawable(TransferAccountActivity.i(activity),
										"wallet_base_delete"));
			} else if (!TransferAccountActivity.f(activity).isFocused()) {
				TransferAccountActivity.g(activity).setVisibility(View.GONE);
			}
		} else {
			// Empty f restores wallet_base_contacts_icon only when e was true; c is cleared either
			// way.
			if (TransferAccountActivity.e(activity)) {
				TransferAccountActivity.b(activity, false);
				TransferAccountActivity.g(activity)
						.setImageDrawable(
								ResUtils.getDrawable(TransferAccountActivity.j(activity),
										"wallet_base_contacts_icon"));
			}
			TransferAccountActivity.c(activity, false);
		}
		// Recomputed on every edit: d is enabled only when b and c are both true.
		TransferAccountActivity.d(activity).setEnabled(
				TransferAccountActivity.b(activity) & TransferAccountActivity.c(activity));
	}

	final TransferAccountActivity activity;
}
