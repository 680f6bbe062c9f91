/*
 * Receives the result of the direct-pay content request for the plugin. Both paths first dismiss
 * dialog 0. A success with action id 6 decrypts the user and easypay parts, stores the response
 * and moves on to the direct-pay-ready step. A failure reports the error and closes the plugin.
 */
package unnamed;

import com.baidu.paysdk.datamodel.DirectPayContentResponse;
import com.baidu.scancode.WalletPlugin;
import com.baidu.wallet.core.beans.IBeanResponseCallback;
import com.baidu.wallet.core.utils.GlobalUtils;

public class DirectPayResponseCallback implements IBeanResponseCallback {
    public DirectPayResponseCallback(WalletPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onBeanExecFailure(int actionId, int statusCode, String msg) {
        GlobalUtils.safeDismissDialog(this.plugin.getActivity(), 0);
        // The toast is posted, not shown inline, so it runs later on the handler's looper, while
        // finishWithoutAnim runs at once.
        WalletPlugin.getHandler(this.plugin).post(new DirectPayFailRunnable(this));
        this.plugin.finishWithoutAnim();
    }

    @Override
    public void onBeanExecSuccess(int actionId, Object bean, String msg) {
        GlobalUtils.safeDismissDialog(this.plugin.getActivity(), 0);
        // Any other action id stops once the dialog is dismissed.
        if (actionId == 6) {
            DirectPayContentResponse response = (DirectPayContentResponse) bean;

            response.user.decrypt();
            response.pay.easypay.decrypt();
            response.storeResponse(this.plugin.getActivity());
            WalletPlugin.onDirectPayReady(this.plugin);
        }
    }

    final WalletPlugin plugin;
}
