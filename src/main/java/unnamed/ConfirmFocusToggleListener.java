package unnamed;

import android.view.View;

import com.baidu.transfer.TransferConfirmActivity;

public class ConfirmFocusToggleListener implements
		android.view.View.OnFocusChangeListener {

	public ConfirmFocusToggleListener(TransferConfirmActivity activity) {
		super();
		this.activity = activity;
	}

	public void onFocusChange(View v, boolean hasFocus) {
		// Gaining focus takes focus from the payee phone input and blocks touch focus on it; losing
		// focus restores both.
		if (hasFocus) {
			TransferConfirmActivity.setCanPickContact(activity, false);
			TransferConfirmActivity.getPayeePhoneInput(activity).clearFocus();
			TransferConfirmActivity.getPayeePhoneInput(activity).setFocusableInTouchMode(false);
			// The clear view is hidden and phoneFilled cleared only if phoneFilled was true.
			if (TransferConfirmActivity.getPhoneFilled(activity)) {
				TransferConfirmActivity.getClearPhoneView(activity)
						.setVisibility(View.GONE);
				TransferConfirmActivity.setPhoneFilled(activity, false);
			}
		} else {
			TransferConfirmActivity.getPayeePhoneInput(activity).setFocusableInTouchMode(true);
			TransferConfirmActivity.getPayeePhoneInput(activity).requestFocusFromTouch();
		}
	}

	final TransferConfirmActivity activity;
}
