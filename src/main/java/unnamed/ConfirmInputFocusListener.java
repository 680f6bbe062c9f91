package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.baidu.transfer.TransferConfirmActivity;
import com.baidu.wallet.core.utils.ResUtils;

public class ConfirmInputFocusListener implements
		android.view.View.OnFocusChangeListener {

	public ConfirmInputFocusListener(TransferConfirmActivity activity) {
		super();
		this.activity = activity;
	}

	public void onFocusChange(View v, boolean hasFocus) {
		// When focus is lost and canPickContact is true, focus moves to the clear view and the
		// event counts as a gain, so the clear view is not hidden.
		if (!hasFocus & TransferConfirmActivity.getCanPickContact(activity)) {
			TransferConfirmActivity.getClearPhoneView(activity).requestFocusFromTouch();
			hasFocus = true;
		}
		// Blur with phoneFilled true hides the clear view. Focus with a non-empty payee input and
		// phoneFilled false shows the clear view with the delete icon.
		if (!hasFocus && TransferConfirmActivity.getPhoneFilled(activity)) {
			TransferConfirmActivity.setPhoneFilled(activity, false);
			TransferConfirmActivity.getClearPhoneView(activity).setVisibility(View.GONE);
		} else if (hasFocus
				&& !TextUtils.isEmpty(TransferConfirmActivity.getPayeePhoneInput(activity).getText())
				&& !TransferConfirmActivity.getPhoneFilled(activity)) {
			TransferConfirmActivity.setPhoneFilled(activity, true);
			TransferConfirmActivity.getClearPhoneView(activity).setVisibility(View.VISIBLE);
			TransferConfirmActivity.getClearPhoneView(activity).setImageDrawable(
					ResUtils.getDrawable(TransferConfirmActivity.getPayActivity(activity),
							"wallet_base_delete"));
		}
	}

	final TransferConfirmActivity activity;
}
