/*
 * Handles the other-payment-type button of the SMS bind controller. It records a
 * selectOtherPayType statistics event, dismisses dialog 65315 and finishes the host activity.
 */
package unnamed;

import android.view.View;

import com.baidu.paysdk.bind.sms.BindSmsController;
import com.baidu.wallet.base.stastics.PayStatisticsUtil;
import com.baidu.wallet.core.utils.GlobalUtils;

public class PayOtherTypeClickListener implements View.OnClickListener{
	final BindSmsController host;

	public PayOtherTypeClickListener(BindSmsController host) {
		this.host = host;
	}

	@Override
	public void onClick(View v) {
		// All three steps act on the host activity that the controller returns.
		PayStatisticsUtil.onEvent(BindSmsController.getHostActivity(host), "selectOtherPayType", "");
		GlobalUtils.safeDismissDialog(BindSmsController.getHostActivity(host), 65315);
		BindSmsController.getHostActivity(host).finish();
	}
}
