/*
 * Modify-password click handler: it first logs "modifyPwdLayoutClick", then calls
 * PasswordController.editPwd with a PwdManagerEditPwdListener that logs success once the edit
 * succeeds.
 */
package unnamed;

import android.view.View;

import com.baidu.paysdk.ui.PwdManagerActivity;
import com.baidu.wallet.base.controllers.PasswordController;
import com.baidu.wallet.base.stastics.PayStatisticsUtil;

public class PwdManagerModifyClickListener implements View.OnClickListener {
	final PwdManagerActivity activity;
	
	public PwdManagerModifyClickListener(PwdManagerActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		PayStatisticsUtil.onEvent(PwdManagerActivity.a(activity), "modifyPwdLayoutClick",
                "modifyPwd");
        PasswordController.getPassWordInstance().editPwd(PwdManagerActivity.a(activity),
                new PwdManagerEditPwdListener(this));
	}
}
