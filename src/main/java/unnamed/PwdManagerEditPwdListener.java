/*
 * Edit-password callback built by PwdManagerModifyClickListener: on success it logs "modifyPwdSuc"
 * with label "editPwd", reaching the activity through that listener, and it ignores failures.
 */
package unnamed;

import com.baidu.paysdk.ui.PwdManagerActivity;
import com.baidu.wallet.base.controllers.PasswordController.IPwdListener;
import com.baidu.wallet.base.stastics.PayStatisticsUtil;

class PwdManagerEditPwdListener implements IPwdListener {
	final PwdManagerModifyClickListener clickListener;
	
	PwdManagerEditPwdListener(PwdManagerModifyClickListener clickListener) {
		this.clickListener = clickListener;
	}
	
	@Override
	public void onSucceed(String mPwd) {
		PayStatisticsUtil.onEvent(PwdManagerActivity.a(clickListener.activity), "modifyPwdSuc", "editPwd");
	}
	
	@Override
    public void onFail(int code, String mPwd) {
    }
}
