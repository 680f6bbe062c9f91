/*
 * Bean response callback for the forced-init step of an InitForceHandlerAction. On failure it
 * posts a load-fail event for the plugin key. On success it subscribes the action to the forced
 * upgrade dialog's positive and negative button events for that key, then posts an init-condition
 * event.
 */
package unnamed;

import com.baidu.wallet.core.beans.IBeanResponseCallback;
import com.baidu.wallet.core.eventbus.EventBus;
import com.baidu.wallet.core.plugins.pluginupgrade.PluginUpgradeUtils;
import com.baidu.wallet.core.plugins.pluginupgrade.fsmhandlers.InitForceHandlerAction;

public class InitForceCallback implements IBeanResponseCallback {
    final InitForceHandlerAction action;

    public InitForceCallback(InitForceHandlerAction action) {
        this.action = action;
    }

    @Override
    public void onBeanExecFailure(int taskId, int errCode, String errInfo) {
        // No event subscriptions are made on failure, and the error code and message are not
        // passed on.
        PluginUpgradeUtils.getInstance().postLoadFailEvent(
                InitForceHandlerAction.getPluginKey(action), false);
    }

    @Override
    public void onBeanExecSuccess(int taskId, Object data, String extraData) {
        // These names join the prefixes that the forced upgrade dialog's listeners post with the
        // action's plugin key, and the action receives them on the main thread at priority 0.
        EventBus.getInstance().register(
                action,
                "ev_plugin_grade_showgradedialog_forcegrade_positivelistener_prefix"
                        + InitForceHandlerAction.getPluginKey(action), 0, EventBus.ThreadMode.MainThread);
        EventBus.getInstance().register(
                action,
                "ev_plugin_grade_showgradedialog_forcegrade_negativeListener_prefix"
                        + InitForceHandlerAction.getPluginKey(action), 0, EventBus.ThreadMode.MainThread);
        // Posted only after both subscriptions are in place.
        PluginUpgradeUtils.getInstance().postInitContionEvent(
                InitForceHandlerAction.getPluginKey(action), true, true);
    }
}
