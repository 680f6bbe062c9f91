/*
 * Click handler that calls PasswordController.fogetPasswd, handing PwdManagerForgetPwdListener
 * this listener so its callback can reach the activity.
 */
package unnamed;

import android.view.View;

import com.baidu.paysdk.ui.PwdManagerActivity;
import com.baidu.wallet.base.controllers.PasswordController;

public class PwdManagerForgetClickListener implements View.OnClickListener {
	final PwdManagerActivity activity;
	
	public PwdManagerForgetClickListener(PwdManagerActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		PasswordController.getPassWordInstance().fogetPasswd(
				PwdManagerActivity.a(activity),
				new PwdManagerForgetPwdListener(this));
	}

}
