/*
 * Handles the outcome of password setting during a password payment. On success it hides a view,
 * calls back into PwdPayActivity, shows the ebpay_set_pwd_success toast and, if present, caches
 * the request from f under its own request id. Failure does nothing.
 */
package unnamed;

import com.baidu.paysdk.ui.PwdPayActivity;
import com.baidu.wallet.base.controllers.PasswordController.IPwdListener;
import com.baidu.wallet.core.BaseActivity;
import com.baidu.wallet.core.beans.BeanRequestCache;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.core.utils.ResUtils;

public class PwdPayPasswordSetListener implements IPwdListener {
    final PwdPayActivity activity;

    public PwdPayPasswordSetListener(PwdPayActivity activity) {
        this.activity = activity;
    }

    @Override // com.baidu.wallet.base.controllers.PasswordController.IPwdListener
    public void onSucceed(String passwd) {
        // When c gives null, both the hiding with 8 (View.GONE) and the call to d are skipped.
        if (PwdPayActivity.c(activity) != null) {
            PwdPayActivity.c(activity).setVisibility(8);
            PwdPayActivity.d(activity);
        }
        // The cast picks the a overload that takes a BaseActivity.
        PwdPayActivity.a((BaseActivity) activity);
        GlobalUtils.toast(PwdPayActivity.e(activity), ResUtils.getString(PwdPayActivity.e(activity), "ebpay_set_pwd_success"));
        if (PwdPayActivity.f(activity) != null) {
            BeanRequestCache.getInstance().addBeanRequestToCache(PwdPayActivity.f(activity).getRequestId(), PwdPayActivity.f(activity));
        }
    }

    @Override // com.baidu.wallet.base.controllers.PasswordController.IPwdListener
    public void onFail(int errorCode, String errorMsg) {
    }
}
