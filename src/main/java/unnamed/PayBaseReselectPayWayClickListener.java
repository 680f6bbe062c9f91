/*
 * Click handler that dismisses dialog 35 and then calls PayController.gotoSelectPayWay, passing
 * 101 and the held PayBaseActivity.
 */
package unnamed;

import android.view.View;

import com.baidu.paysdk.ui.PayBaseActivity;
import com.baidu.wallet.base.controllers.PayController;
import com.baidu.wallet.core.utils.GlobalUtils;

public class PayBaseReselectPayWayClickListener implements View.OnClickListener {
	final PayBaseActivity activity;
	
	public PayBaseReselectPayWayClickListener(PayBaseActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		GlobalUtils.safeDismissDialog(activity,
				35);
		PayController.getInstance().gotoSelectPayWay(
                101, activity);
	}

}
