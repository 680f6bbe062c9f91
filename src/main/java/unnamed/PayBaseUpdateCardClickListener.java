/*
 * Click handler that dismisses dialog 34 and calls PayController.updateCardInfoPay with the
 * activity's mErrorContent, which is read at click time, not when the listener was built.
 */
package unnamed;

import android.view.View;

import com.baidu.paysdk.ui.PayBaseActivity;
import com.baidu.wallet.base.controllers.PayController;
import com.baidu.wallet.core.utils.GlobalUtils;

public class PayBaseUpdateCardClickListener implements View.OnClickListener {
	final PayBaseActivity activity;
	
	public PayBaseUpdateCardClickListener(PayBaseActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		GlobalUtils.safeDismissDialog(activity,
				34);
		PayController.getInstance().updateCardInfoPay(activity, activity.mErrorContent);
	}

}
