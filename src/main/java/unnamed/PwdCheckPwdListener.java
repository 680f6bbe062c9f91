/*
 * Password callback for PwdCheckActivity that, on success, caches the activity's mPwdRequest under
 * its request id and calls PwdCheckActivity.a. It then shows the "ebpay_set_pwd_success" toast and
 * hides the error message. Failures do nothing.
 */
package unnamed;

import com.baidu.paysdk.ui.PwdCheckActivity;
import com.baidu.wallet.base.controllers.PasswordController.IPwdListener;
import com.baidu.wallet.core.BaseActivity;
import com.baidu.wallet.core.beans.BeanRequestCache;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.core.utils.ResUtils;

public class PwdCheckPwdListener implements IPwdListener {
	final PwdCheckActivity activity;

	public PwdCheckPwdListener(PwdCheckActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSucceed(String calledFrom) {
		// A null mPwdRequest skips only the caching; the call to a, the toast and hideErrorMsg
		// still run.
		if (activity.mPwdRequest != null)
			BeanRequestCache.getInstance().addBeanRequestToCache(
					activity.mPwdRequest.getRequestId(), activity.mPwdRequest);
		PwdCheckActivity.a((BaseActivity) activity);
		GlobalUtils.toast(activity.getActivity(),
				ResUtils.getString(activity.getActivity(),
						"ebpay_set_pwd_success"));
		activity.hideErrorMsg();
	}

	@Override
	public void onFail(int errCode, String errMsg) {
	}

}
