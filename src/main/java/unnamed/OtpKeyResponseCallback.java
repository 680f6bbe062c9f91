/*
 * Handles the OTP key and id request for the plugin. A success stores the response through
 * ScanCodeStorage, dismisses dialog 0 and shows an empty message. A failure dismisses the dialog,
 * shows the plugin's own error message instead of the msg argument, and closes the plugin without
 * animation.
 */
package unnamed;

import com.baidu.scancode.WalletPlugin;
import com.baidu.scancode.datamodel.GetOTPKeyAndBfbIdResponse;
import com.baidu.wallet.core.beans.IBeanResponseCallback;
import com.baidu.wallet.core.utils.GlobalUtils;

public class OtpKeyResponseCallback implements IBeanResponseCallback {
    public OtpKeyResponseCallback(WalletPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onBeanExecFailure(int actionId, int statusCode, String msg) {
        GlobalUtils.safeDismissDialog(this.plugin.getActivity(), 0);
        WalletPlugin.showMessage(this.plugin, this.plugin.getActivity(), WalletPlugin.getErrorMessage(this.plugin));
        this.plugin.finishWithoutAnim();
    }

    @Override
    public void onBeanExecSuccess(int actionId, Object bean, String msg) {
        GetOTPKeyAndBfbIdResponse res = (GetOTPKeyAndBfbIdResponse) bean;

        com.baidu.scancode.storage.ScanCodeStorage.storeOtpKey(res, this.plugin.getActivity());
        GlobalUtils.safeDismissDialog(this.plugin.getActivity(), 0);
        // An empty string is passed on this path, and the plugin stays open, unlike on failure.
        WalletPlugin.showMessage(this.plugin, this.plugin.getActivity(), "");
    }

    final WalletPlugin plugin;
}
