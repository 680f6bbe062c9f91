/*
 * Handles a click on the charge-result dialog by dismissing dialog 5004 and then posting the
 * go-to-first-activity event with an empty payload.
 */
package unnamed;

import android.view.View;

import com.baidu.nfc.BusCardDoChargeActivity;
import com.baidu.wallet.core.utils.GlobalUtils;

public class BusCardChargeResultListener implements View.OnClickListener {
	final BusCardDoChargeActivity activity;

	public BusCardChargeResultListener(BusCardDoChargeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		GlobalUtils.safeDismissDialog(activity, 5004);
		activity.postEvent("ev_nfc_buscardchargeresult_to_goto_firstactivity",
				"");
	}
}
