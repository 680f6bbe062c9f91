/*
 * Password-setup listener for the pay activity. On success it hides the set-password view when one
 * exists, shows the ebpay_set_pwd_success toast, and finishes through finishAfterPwdSet. On
 * failure it does nothing.
 */
package unnamed;

import android.view.View;

import com.baidu.scancode.ui.ScanCodePwdPayActivity;
import com.baidu.wallet.base.controllers.PasswordController.IPwdListener;
import com.baidu.wallet.core.BaseActivity;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.core.utils.ResUtils;

public class SetPwdListener implements IPwdListener {
    public SetPwdListener(ScanCodePwdPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(int fetchCode, String msg) {
    }

    @Override
    public void onSucceed(String password) {
        // The getter can return null, so the view is checked before it is hidden.
        if (ScanCodePwdPayActivity.getSetPwdView(this.activity) != null) {
            ScanCodePwdPayActivity.getSetPwdView(this.activity).setVisibility(View.GONE);
        }

        GlobalUtils.toast(this.activity, ResUtils.getString(this.activity, "ebpay_set_pwd_success"));
        // The cast depends on the pay activity being a BaseActivity.
        ScanCodePwdPayActivity.finishAfterPwdSet((BaseActivity) this.activity);
    }

    final ScanCodePwdPayActivity activity;
}
