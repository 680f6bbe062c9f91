/*
 * Passes each payment result straight to the charge activity's handlePayResult and returns false
 * from isHideLoadingDialog; it differs from ChargeLoginPayCallback only in holding the activity
 * directly.
 */
package unnamed;

import com.baidu.android.pay.PayCallBack;
import com.baidu.nfc.BusCardDoChargeActivity;

public class ChargePayCallback implements PayCallBack {
    final BusCardDoChargeActivity activity;

    public ChargePayCallback(BusCardDoChargeActivity busCardDoChargeActivity) {
        this.activity = busCardDoChargeActivity;
    }

    @Override // com.baidu.android.pay.PayCallBack
    public void onPayResult(int i, String str) {
        BusCardDoChargeActivity.handlePayResult(this.activity, i, str);
    }

    @Override // com.baidu.android.pay.PayCallBack
    public boolean isHideLoadingDialog() {
        return false;
    }
}
