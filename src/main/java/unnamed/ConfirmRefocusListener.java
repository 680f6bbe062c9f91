/*
 * On any focus change of its view, gained or lost, makes the payee phone input focusable in touch
 * mode again and moves touch focus to it.
 */
package unnamed;

import android.view.View;

import com.baidu.transfer.TransferConfirmActivity;

public class ConfirmRefocusListener implements
		android.view.View.OnFocusChangeListener {

	public ConfirmRefocusListener(TransferConfirmActivity activity) {
		super();
		this.activity = activity;
	}

	public void onFocusChange(View v, boolean hasFocus) {
		// hasFocus is ignored. Touch-mode focusability is restored first because
		// requestFocusFromTouch cannot focus a view that is not focusable in touch mode.
		TransferConfirmActivity.getPayeePhoneInput(activity).setFocusableInTouchMode(true);
		TransferConfirmActivity.getPayeePhoneInput(activity).requestFocusFromTouch();
	}

	final TransferConfirmActivity activity;
}
