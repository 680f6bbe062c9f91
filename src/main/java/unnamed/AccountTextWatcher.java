package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.baidu.transfer.TransferHomePageActivity;

/**
 * Payee account field of the transfer home: the delete icon shows and the next button is enabled
 * only while the field holds text.
 */
public class AccountTextWatcher implements TextWatcher {
    final TransferHomePageActivity activity;

    public AccountTextWatcher(TransferHomePageActivity activity) {
        this.activity = activity;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void afterTextChanged(Editable s) {
        TransferHomePageActivity.onAccountInput(activity, !TextUtils.isEmpty(s.toString().trim()));
    }
}
