package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.baidu.transfer.TransferConfirmActivity;

/**
 * Watches the transfer description of TransferConfirmActivity. The screen reads the text only when
 * the order is submitted, so nothing is done while it is typed.
 */
public class DescriptionTextWatcher implements TextWatcher {

	public DescriptionTextWatcher(TransferConfirmActivity activity) {
		super();
		this.activity = activity;
	}

	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	public void afterTextChanged(Editable s) {
	}

	final TransferConfirmActivity activity;
}
