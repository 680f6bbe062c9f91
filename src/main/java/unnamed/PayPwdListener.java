/*
 * Receives the password entry result and routes it by the pay type fixed at construction. On
 * failure the plugin finishes. On success the password is stored as the mobile password, the home
 * flag is cleared, and control passes to the matching verified step.
 */
package unnamed;

import com.baidu.paysdk.storage.PayDataCache;
import com.baidu.scancode.WalletPlugin;
import com.baidu.wallet.base.controllers.PasswordController;
import com.baidu.wallet.base.controllers.PasswordController.IPwdListener;

public class PayPwdListener implements IPwdListener {
    public PayPwdListener(WalletPlugin plugin, int payType) {
        this.plugin = plugin;
        this.payType = payType;
    }

    @Override
    public void onFail(int fetchCode, String msg) {
        this.plugin.finish();
    }

    @Override
    public void onSucceed(String password) {
        PasswordController.getPassWordInstance().setMobilePassword(this.plugin.getActivity(), password);
        PayDataCache.getInstance().setmPpHome(false);
        // The type is compared with the mobile, bind-card and pay-password getters in that order.
        // A value that matches none of them stops after the password is stored and the flag is
        // cleared.
        if (this.payType == WalletPlugin.getMobilePwdType()) {
            WalletPlugin.onMobilePwdVerified(this.plugin);
        } else if (this.payType == WalletPlugin.getBindCardType()) {
            WalletPlugin.onBindCardVerified(this.plugin);
        } else if (this.payType == WalletPlugin.getPayPwdType()) {
            WalletPlugin.onPayPwdVerified(this.plugin);
        }

    }

    final int payType;
    final WalletPlugin plugin;
}
