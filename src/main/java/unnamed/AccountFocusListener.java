package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.baidu.transfer.TransferAccountActivity;
import com.baidu.wallet.core.utils.ResUtils;

public class AccountFocusListener implements
		android.view.View.OnFocusChangeListener {

	public AccountFocusListener(TransferAccountActivity activity) {
		super();
		this.activity = activity;
	}

	/**
	 * On blur with e true, b goes false and g is hidden. On focus with non-empty f and e false, b
	 * goes true and g shows the delete icon. Other cases change nothing.
	 */
	public void onFocusChange(View v, boolean hasFocus) {
		if (!hasFocus && TransferAccountActivity.isPendingConfirm(activity)) {
			TransferAccountActivity.setPendingConfirm(activity, false);
			TransferAccountActivity.getClearPhoneImage(activity).setVisibility(View.GONE);
		} else if (hasFocus
				&& !TextUtils.isEmpty(TransferAccountActivity.getPhoneEdit(activity).getText())
				&& !TransferAccountActivity.isPendingConfirm(activity)) {
			TransferAccountActivity.setPendingConfirm(activity, true);
			TransferAccountActivity.getClearPhoneImage(activity).setVisibility(View.VISIBLE);
			TransferAccountActivity.getClearPhoneImage(activity)
					.setImageDrawable(
							ResUtils.getDrawable(TransferAccountActivity.getActivityForClear(activity),
									"wallet_base_delete"));
		}
	}

	final TransferAccountActivity activity;
}
