/*
 * Empties the charge amount field when the bound view is clicked; if ChargeAmountTextWatcher
 * watches that field, it then hides the clear button and disables charging.
 */
package unnamed;

import android.view.View;

import com.baidu.nfc.BusCardDoChargeActivity;

public class ChargeAmountClearListener implements View.OnClickListener {
    final BusCardDoChargeActivity activity;

    public ChargeAmountClearListener(BusCardDoChargeActivity busCardDoChargeActivity) {
        this.activity = busCardDoChargeActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        BusCardDoChargeActivity.getAmountEditText(this.activity).setText("");
    }
}
