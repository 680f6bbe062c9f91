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
	 * On blur with pendingConfirm true, it goes false and the clear image is hidden. On focus with
	 * a non-empty phone field and pendingConfirm false, it goes true and the clear image shows the
	 * delete icon. Other cases change nothing.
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
