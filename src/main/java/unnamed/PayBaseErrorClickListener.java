/*
 * Error-dialog handler: it first dismisses dialog 35 of the PayBaseActivity, then lets the
 * activity process its error through handleErrorContent.
 */
package unnamed;

import android.view.View;

import com.baidu.paysdk.ui.PayBaseActivity;
import com.baidu.wallet.core.utils.GlobalUtils;

public class PayBaseErrorClickListener implements View.OnClickListener {
	final PayBaseActivity activity;
	
	public PayBaseErrorClickListener(PayBaseActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		GlobalUtils.safeDismissDialog(activity,
				35);
		activity.handleErrorContent();
	}

}
