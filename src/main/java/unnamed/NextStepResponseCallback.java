/*
 * Handles the next-step request result, first dismissing dialog 0 on both paths. A success goes to
 * the pay-password-verified step whatever the action id or bean is. A failure posts a toast and
 * closes the plugin without animation.
 */
package unnamed;

import com.baidu.scancode.WalletPlugin;
import com.baidu.wallet.core.beans.IBeanResponseCallback;
import com.baidu.wallet.core.utils.GlobalUtils;

public class NextStepResponseCallback implements IBeanResponseCallback {
    public NextStepResponseCallback(WalletPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onBeanExecFailure(int actionId, int statusCode, String msg) {
        GlobalUtils.safeDismissDialog(this.plugin.getActivity(), 0);
        WalletPlugin.getHandler(this.plugin).post(new NextStepFailRunnable(this));
        this.plugin.finishWithoutAnim();
    }

    @Override
    public void onBeanExecSuccess(int actionId, Object bean, String msg) {
        GlobalUtils.safeDismissDialog(this.plugin.getActivity(), 0);
        WalletPlugin.onPayPwdVerified(this.plugin);
    }

    final WalletPlugin plugin;
}
