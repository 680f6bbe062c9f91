/*
 * Keeps the clear and charge buttons in step with the amount field after each edit. Non-empty text
 * shows the clear button and enables charging; empty text hides the button and disables charging.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.baidu.nfc.BusCardDoChargeActivity;

public class ChargeAmountTextWatcher implements TextWatcher {
    final BusCardDoChargeActivity activity;

    public ChargeAmountTextWatcher(BusCardDoChargeActivity busCardDoChargeActivity) {
        this.activity = busCardDoChargeActivity;
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        // The check uses the field's getRealText, not the Editable passed in.
        if (!TextUtils.isEmpty(BusCardDoChargeActivity.getAmountEditText(this.activity).getRealText())) {
            // 0 is View.VISIBLE, and the 8 below is View.GONE, so a hidden clear button takes no
            // layout space.
            BusCardDoChargeActivity.getClearButton(this.activity).setVisibility(0);
            BusCardDoChargeActivity.getChargeButton(this.activity).setEnabled(true);
            return;
        }
        BusCardDoChargeActivity.getClearButton(this.activity).setVisibility(8);
        BusCardDoChargeActivity.getChargeButton(this.activity).setEnabled(false);
    }
}
