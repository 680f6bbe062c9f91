/*
 * Click handler that just asks GlobalUtils.safeDismissDialog to close dialog 17 of the held
 * PwdCheckActivity.
 */
package unnamed;

import android.view.View;

import com.baidu.paysdk.ui.PwdCheckActivity;
import com.baidu.wallet.core.utils.GlobalUtils;

public class PwdCheckDismissClickListener implements
		View.OnClickListener {
	final PwdCheckActivity activity;
	
	public PwdCheckDismissClickListener(PwdCheckActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		GlobalUtils.safeDismissDialog(activity,
                17);
	}

}
