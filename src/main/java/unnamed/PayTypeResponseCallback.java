/*
 * Handles the pay-type info request, which decides how the plugin continues. A success stores the
 * response, sets the pay code and opens the pay-password check. A failure either retries, opens
 * the mobile-password check, returns quietly, or shows an error and closes the plugin without
 * animation.
 */
package unnamed;

import com.baidu.scancode.WalletPlugin;
import com.baidu.scancode.datamodel.GetPayTypeInfoResponse;
import com.baidu.wallet.base.controllers.PasswordController;
import com.baidu.wallet.core.beans.IBeanResponseCallback;
import com.baidu.wallet.core.utils.GlobalUtils;

public class PayTypeResponseCallback implements IBeanResponseCallback {
    public PayTypeResponseCallback(WalletPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onBeanExecSuccess(int actionId, Object bean, String msg) {
        GetPayTypeInfoResponse res = (GetPayTypeInfoResponse) bean;

        // The response is stored before the null check below, so storePayTypeInfo is also called
        // when bean is null.
        com.baidu.scancode.storage.ScanCodeStorage.storePayTypeInfo(res, this.plugin.getActivity());
        GlobalUtils.safeDismissDialog(this.plugin.getActivity(), 0);
        if (bean != null) {
            WalletPlugin.setPayCode(this.plugin, ((GetPayTypeInfoResponse) bean).pay_code);
        }

        // The pay-password check runs even when bean was null and no pay code was set.
        this.plugin.checkPwdActivity(this.plugin.getActivity(), WalletPlugin.getPayPwdType());
    }

    @Override
    public void onBeanExecFailure(int actionId, int statusCode, String msg) {
        // 65231 and 65232 are retried instead of ending the flow
        if (statusCode != 65231
            && statusCode != 65232) {
            GlobalUtils.safeDismissDialog(this.plugin.getActivity(), 0);
            if (statusCode == 65233) {
                this.plugin.checkPwdActivity(this.plugin.getActivity(), WalletPlugin.getMobilePwdType());
            } else {
                // These two codes return right after the dialog is dismissed. They skip both the
                // error display and finishWithoutAnim, so the plugin stays open.
                if (statusCode == 65237 || statusCode == 100015) {
                    return;
                }
                if (statusCode == 100018) {
                    // This code removes the saved mobile password and shows the message as a plain
                    // toast. Every other remaining code goes to ErrorToastRunnable with the status
                    // code attached.
                    PasswordController.getPassWordInstance().removeMobilePassWord();
                    WalletPlugin.getHandler(this.plugin).post(new FailMessageRunnable(this, msg));
                } else {
                    WalletPlugin.getHandler(this.plugin).post(new ErrorToastRunnable(this, msg, statusCode));
                }
            }

            this.plugin.finishWithoutAnim();
        } else {
            WalletPlugin.handleRetry(this.plugin);
        }
    }

    final WalletPlugin plugin;
}
