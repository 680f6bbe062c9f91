/*
 * Password callback for the privacy protection check. On success it records the check and hands
 * control back to the check object; failure does nothing.
 */
package unnamed;

import android.content.Context;

import com.baidu.paysdk.PrivacyProtectionCheck;
import com.baidu.paysdk.storage.PayDataCache;
import com.baidu.paysdk.storage.PrivacyCheckStorage;
import com.baidu.wallet.base.controllers.PasswordController;

public class PrivacyProtectionPwdListener implements PasswordController.IPwdListener{
	final PrivacyProtectionCheck check;
	final Context context;
	final long startTime;

	public PrivacyProtectionPwdListener(PrivacyProtectionCheck check, Context context, long startTime) {
		this.check = check;
		this.context = context;
		this.startTime = startTime;
	}

	@Override
	public void onSucceed(String s) {
		// The check time is stored as the current epoch milliseconds in string form.
		PrivacyCheckStorage.saveCheckTime(context, System.currentTimeMillis() + "");
		// Sets the checked flag to true and the home flag to false before onPasswordChecked runs
		// with the original startTime.
		PayDataCache.getInstance().setmPpChecked(true);
		PayDataCache.getInstance().setmPpHome(false);
		PrivacyProtectionCheck.onPasswordChecked(check, context, startTime);
	}

	@Override
	public void onFail(int i, String s) {

	}
}
