/*
 * Passes the result of the payment that ChargeLoginPayListener starts after login to the
 * activity's handlePayResult, and returns false from isHideLoadingDialog on every call.
 */
package unnamed;

import com.baidu.android.pay.PayCallBack;
import com.baidu.nfc.BusCardDoChargeActivity;

class ChargeLoginPayCallback implements PayCallBack {
    final ChargeLoginPayListener listener;

    ChargeLoginPayCallback(ChargeLoginPayListener chargeLoginPayListener) {
        this.listener = chargeLoginPayListener;
    }

    @Override // com.baidu.android.pay.PayCallBack
    public void onPayResult(int i, String str) {
        BusCardDoChargeActivity.handlePayResult(this.listener.activity, i, str);
    }

    @Override // com.baidu.android.pay.PayCallBack
    public boolean isHideLoadingDialog() {
        return false;
    }
}
