/*
 * Watches the SMS code field. After each change, the view from b is shown only while text is
 * present, and the view from c is enabled only when CheckUtils.isVodeAvailable accepts the text.
 * On the first change, f is called on the object from a when that is non-null.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.baidu.paysdk.ui.WalletSmsActivity;
import com.baidu.wallet.core.utils.CheckUtils;

public class SmsCodeTextWatcher implements TextWatcher {
	final WalletSmsActivity activity;
	
	public SmsCodeTextWatcher(WalletSmsActivity activity) {
		this.activity = activity;
		hasTyped = false;
	}

	/**
	 * Set on the first onTextChanged and never reset, so f is called at most once, even when a
	 * returns null at that moment.
	 */
	private boolean hasTyped;

	@Override
	public void afterTextChanged(Editable text) {
		if (!TextUtils.isEmpty(text.toString())){
			WalletSmsActivity.b(activity).setVisibility(View.VISIBLE);
		}else{
			WalletSmsActivity.b(activity).setVisibility(View.GONE);
		}

		WalletSmsActivity.c(activity).setEnabled(CheckUtils.isVodeAvailable(text.toString()));
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (!hasTyped){
            if (WalletSmsActivity.a(activity) != null){
                WalletSmsActivity.a(activity).f();
            }
			hasTyped = true;
		}
	}
}
