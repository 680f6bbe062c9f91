/*
 * Password callback that calls PrivacyProtectionActivity.a on the held activity when the password
 * step succeeds, ignoring the passed string; failures are dropped.
 */
package unnamed;

import com.baidu.paysdk.ui.PrivacyProtectionActivity;
import com.baidu.wallet.base.controllers.PasswordController.IPwdListener;

public class PrivacyProtectionPwdListener2 implements IPwdListener {
	final PrivacyProtectionActivity activity;

	public PrivacyProtectionPwdListener2(PrivacyProtectionActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onSucceed(String pp) {
		PrivacyProtectionActivity.a(activity);
	}

	@Override
	public void onFail(int errCode, String errMsg) {
	}

}
