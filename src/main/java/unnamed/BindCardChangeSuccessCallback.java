/*
 * Handles a bind-card change result in the same way as BindCardChangeCallback, with one
 * difference. The mobile-password-verified step runs only when a cached password request exists.
 * Without one, a success does nothing further and the plugin stays open.
 */
package unnamed;

import com.baidu.paysdk.api.BaiduPay.IBindCardCallback;
import com.baidu.paysdk.datamodel.PwdRequest;
import com.baidu.scancode.WalletPlugin;
import com.baidu.wallet.base.controllers.PasswordController;
import com.baidu.wallet.core.beans.BeanRequestCache;

public class BindCardChangeSuccessCallback implements IBindCardCallback {
    public BindCardChangeSuccessCallback(WalletPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onChangeFailed(String msg) {
        this.plugin.finish();
    }

    @Override
    public void onChangeSucceed() {
        PwdRequest request = (PwdRequest) BeanRequestCache.getInstance().getBeanRequestFromCache("key_pwd_request");

        // Both the password restore and the verified step sit inside this null check, so a missing
        // cache entry skips them both.
        if (request != null) {
            PasswordController.getPassWordInstance().setMobilePassword(this.plugin.getActivity(), request.mPayPass);
            WalletPlugin.onMobilePwdVerified(this.plugin);
        }
    }

    final WalletPlugin plugin;
}
