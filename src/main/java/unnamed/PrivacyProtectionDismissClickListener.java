/*
 * Click handler for a PrivacyProtectionActivity whose one action is dismissing its dialog 25
 * through GlobalUtils.safeDismissDialog.
 */
package unnamed;

import android.view.View;

import com.baidu.paysdk.ui.PrivacyProtectionActivity;
import com.baidu.wallet.core.utils.GlobalUtils;

public class PrivacyProtectionDismissClickListener implements
		View.OnClickListener {
	final PrivacyProtectionActivity activity;
	
	public PrivacyProtectionDismissClickListener(PrivacyProtectionActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		GlobalUtils.safeDismissDialog(activity,
				25);
	}

}
