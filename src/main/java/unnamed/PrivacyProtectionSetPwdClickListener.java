/*
 * Click handler that dismisses dialog 25 and then calls PasswordController.setPasswdByUser,
 * passing the held activity as both arguments.
 */
package unnamed;

import android.view.View;

import com.baidu.paysdk.ui.PrivacyProtectionActivity;
import com.baidu.wallet.base.controllers.PasswordController;
import com.baidu.wallet.core.utils.GlobalUtils;

public class PrivacyProtectionSetPwdClickListener implements View.OnClickListener {
	final PrivacyProtectionActivity activity;
	
	public PrivacyProtectionSetPwdClickListener(PrivacyProtectionActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		GlobalUtils.safeDismissDialog(activity,
	            25);
	    PasswordController.getPassWordInstance().setPasswdByUser(activity, activity);
	}

}
