/*
 * Click handler that clears the market solution on the PayRequest cached under "key_pay_request",
 * dismisses dialog 34, then calls PayController.gotoSelectPayWay with 101 and the activity. The
 * cached entry must be a PayRequest or the cast fails.
 */
package unnamed;

import android.view.View;

import com.baidu.paysdk.datamodel.PayRequest;
import com.baidu.paysdk.ui.PayBaseActivity;
import com.baidu.wallet.base.controllers.PayController;
import com.baidu.wallet.core.beans.BeanRequestCache;
import com.baidu.wallet.core.utils.GlobalUtils;

public class PayBaseSelectPayWayClickListener implements View.OnClickListener {
	final PayBaseActivity activity;
	
	public PayBaseSelectPayWayClickListener(PayBaseActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		((PayRequest)BeanRequestCache.getInstance()
                .getBeanRequestFromCache("key_pay_request")).clearMktSolution();
		GlobalUtils.safeDismissDialog(activity,
				34);
		PayController.getInstance().gotoSelectPayWay(
                101, activity);
	}

}
