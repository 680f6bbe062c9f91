/*
 * Keeps the SMS-code screen's next button in step with the code field. After every edit the button
 * is enabled while text is present and disabled once the field is empty; the other two callbacks
 * do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.baidu.personal.ui.TransferRecvSmsActivity;

/**
 * SMS code field: the next button is enabled only while a code is typed.
 */
public class VcodeTextWatcher implements TextWatcher {
    final TransferRecvSmsActivity activity;

    public VcodeTextWatcher(TransferRecvSmsActivity activity) {
        this.activity = activity;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void afterTextChanged(Editable s) {
        // TextUtils.isEmpty is true for null and for zero length, so deleting the last digit
        // disables the button again.
        TransferRecvSmsActivity.getNextButton(activity).setEnabled(!TextUtils.isEmpty(s));
    }
}
