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
		// Gaining focus takes focus from b and blocks touch focus on it; losing focus restores
		// both.
		if (hasFocus) {
			TransferConfirmActivity.b(activity, false);
			TransferConfirmActivity.b(activity).clearFocus();
			TransferConfirmActivity.b(activity).setFocusableInTouchMode(false);
			// d is hidden and a cleared only if a was true.
			if (TransferConfirmActivity.a(activity)) {
				TransferConfirmActivity.d(activity)
						.setVisibility(View.GONE);
				TransferConfirmActivity.a(activity, false);
			}
		} else {
			TransferConfirmActivity.b(activity).setFocusableInTouchMode(true);
			TransferConfirmActivity.b(activity).requestFocusFromTouch();
		}
	}

	final TransferConfirmActivity activity;
}
