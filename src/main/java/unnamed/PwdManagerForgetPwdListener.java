/*
 * Forgot-password callback that, when the flow succeeds, calls PwdManagerActivity.a(activity,
 * true) and then a(activity). It then shows the "ebpay_pwd_forget_success" toast and logs
 * "reGetPwdSuc". Failures are ignored.
 */
package unnamed;

import com.baidu.paysdk.ui.PwdManagerActivity;
import com.baidu.wallet.base.controllers.PasswordController.IPwdListener;
import com.baidu.wallet.base.stastics.PayStatisticsUtil;
import com.baidu.wallet.core.BaseActivity;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.core.utils.ResUtils;

class PwdManagerForgetPwdListener implements IPwdListener {
	final PwdManagerForgetClickListener clickListener;
	
	PwdManagerForgetPwdListener(PwdManagerForgetClickListener clickListener) {
		this.clickListener = clickListener;
	}
	
	@Override
	public void onSucceed(String pwd) {
		// Both activity calls run before the toast and the statistics event, so they happen even
		// if a later step throws.
		PwdManagerActivity.a(clickListener.activity,true);
		PwdManagerActivity.a((BaseActivity) clickListener.activity);
		GlobalUtils.toast(clickListener.activity,
				ResUtils.getString(PwdManagerActivity.a(clickListener.activity),
                        "ebpay_pwd_forget_success"));
		PayStatisticsUtil.onEvent(PwdManagerActivity.a(clickListener.activity), "reGetPwdSuc", "reGetPwd");
	}
	@Override
    public void onFail(int code, String mPwd) {
    }
}
