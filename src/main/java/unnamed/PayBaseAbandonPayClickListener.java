/*
 * Abandon-pay click handler: it records an "abandonPay" statistics event, dismisses dialog 18 of
 * the PayBaseActivity, and then reports a client cancel through PayCallBackManager.
 */
package unnamed;

import android.view.View;

import com.baidu.paysdk.PayCallBackManager;
import com.baidu.paysdk.ui.PayBaseActivity;
import com.baidu.wallet.base.stastics.PayStatisticsUtil;
import com.baidu.wallet.core.utils.GlobalUtils;

public class PayBaseAbandonPayClickListener implements View.OnClickListener {
	final PayBaseActivity activity;
	
	public PayBaseAbandonPayClickListener(PayBaseActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		PayStatisticsUtil.onEvent(activity,
				"abandonPay", "");
		GlobalUtils.safeDismissDialog(activity,
				18);
		PayCallBackManager.callBackClientCancel();
	}
}
