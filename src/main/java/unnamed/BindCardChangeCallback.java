/*
 * Handles the result of a bind-card change for the wallet plugin. A failure closes the plugin. A
 * success restores the cached payment password, when one exists, as the mobile password, and then
 * always continues to the plugin's mobile-password-verified step.
 */
package unnamed;

import com.baidu.paysdk.api.BaiduPay.IBindCardCallback;
import com.baidu.paysdk.datamodel.PwdRequest;
import com.baidu.scancode.WalletPlugin;
import com.baidu.wallet.base.controllers.PasswordController;
import com.baidu.wallet.core.beans.BeanRequestCache;

public class BindCardChangeCallback implements IBindCardCallback {
    public BindCardChangeCallback(WalletPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onChangeFailed(String msg) {
        this.plugin.finish();
    }

    @Override
    public void onChangeSucceed() {
        // The request is read from the cache under key_pwd_request and may be absent, so it is
        // null-checked before its password is used.
        PwdRequest request = (PwdRequest) BeanRequestCache.getInstance().getBeanRequestFromCache("key_pwd_request");

        if (request != null) {
            PasswordController.getPassWordInstance().setMobilePassword(this.plugin.getActivity(), request.mPayPass);
        }

        WalletPlugin.onMobilePwdVerified(this.plugin);
    }

    final WalletPlugin plugin;
}
