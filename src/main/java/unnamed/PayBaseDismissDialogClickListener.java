/*
 * Click handler whose sole action is asking GlobalUtils.safeDismissDialog to close dialog 18 of
 * the held PayBaseActivity; it sends no callback.
 */
package unnamed;

import android.view.View;

import com.baidu.paysdk.ui.PayBaseActivity;
import com.baidu.wallet.core.utils.GlobalUtils;

public class PayBaseDismissDialogClickListener implements View.OnClickListener {
	final PayBaseActivity activity;
	
	public PayBaseDismissDialogClickListener(PayBaseActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		GlobalUtils.safeDismissDialog(activity,
                18);
	}

}
