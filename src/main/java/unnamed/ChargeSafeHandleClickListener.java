/*
 * Replaces dialog 5004 with a progress dialog (id 0) that shows the safe-handle message, then
 * starts the activity's doSafeHandle; the old dialog is dismissed first so that the progress
 * dialog takes its place.
 */
package unnamed;

import android.view.View;

import com.baidu.nfc.BusCardDoChargeActivity;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.core.utils.ResUtils;

public class ChargeSafeHandleClickListener implements View.OnClickListener {
    final BusCardDoChargeActivity activity;

    public ChargeSafeHandleClickListener(BusCardDoChargeActivity busCardDoChargeActivity) {
        this.activity = busCardDoChargeActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        GlobalUtils.safeDismissDialog(this.activity, 5004);
        GlobalUtils.safeShowDialog(this.activity, 0, ResUtils.getString(this.activity, "ebpay_safe_handle"));
        BusCardDoChargeActivity.doSafeHandle(this.activity);
    }
}
