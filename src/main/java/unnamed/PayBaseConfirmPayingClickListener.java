/*
 * Click handler that dismisses dialog 22 of the held PayBaseActivity and then calls
 * PayCallBackManager.callBackClientPaying.
 */
package unnamed;

import android.view.View;

import com.baidu.paysdk.PayCallBackManager;
import com.baidu.paysdk.ui.PayBaseActivity;
import com.baidu.wallet.core.utils.GlobalUtils;

public class PayBaseConfirmPayingClickListener implements View.OnClickListener {
	final PayBaseActivity activity;
	
	public PayBaseConfirmPayingClickListener(PayBaseActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		GlobalUtils.safeDismissDialog(activity,
				22);
		PayCallBackManager.callBackClientPaying();
	}

}
