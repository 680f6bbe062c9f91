/*
 * Wraps a caller's bean callback for the plugin config query. On a valid PluginQueryResponse, it
 * hands the response to PluginUpgradeUtils, marks the config as requested, reloads the local
 * config and then tells the caller. A transport failure is passed on unchanged and clears the
 * requested flag. A wrong-type or invalid response reaches the caller as a failure with code 0 and
 * an empty message. The wrapped callback may be null, and each call on it is checked first.
 */
package unnamed;

import android.content.Context;

import com.baidu.wallet.core.beans.IBeanResponseCallback;
import com.baidu.wallet.core.plugins.pluginupgrade.PluginQueryResponse;
import com.baidu.wallet.core.plugins.pluginupgrade.PluginUpgradeUtils;

public class PluginUpgradeCallback implements IBeanResponseCallback {
    final PluginUpgradeUtils upgradeUtils;
    final IBeanResponseCallback callback;
    final Context context;

    public PluginUpgradeCallback(PluginUpgradeUtils instance,
            IBeanResponseCallback callback, Context context) {
        this.upgradeUtils = instance;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onBeanExecFailure(int taskId, int errCode, String errInfo) {
        if (callback != null) {
            callback.onBeanExecFailure(taskId, errCode, errInfo);
        }
        // Cleared after the caller is told, so the caller's failure handler still sees the earlier
        // flag value.
        PluginUpgradeUtils.setRequestConfigInfo(upgradeUtils, false);
    }

    @Override
    public void onBeanExecSuccess(int taskId, Object data, String extraData) {
        if (data instanceof PluginQueryResponse) {
            PluginQueryResponse res = (PluginQueryResponse) data;
            if (res != null && res.checkResponseValidity()) {
                PluginUpgradeUtils.handleQueryResponse(upgradeUtils, res, context);
                // The order is: apply the response, set the flag, reload the local config, then
                // call the caller's success handler, so the caller sees the updated configuration.
                PluginUpgradeUtils.setRequestConfigInfo(upgradeUtils, true);
                // 发请求成功之后解析新的配置文件
                PluginUpgradeUtils.loadLocalConfig(upgradeUtils, context);
                if (callback != null) {
                    callback.onBeanExecSuccess(taskId, data, extraData);
                }
            } else if (callback != null) {
                // In this branch and the one below, the requested flag is left unchanged.
                callback.onBeanExecFailure(taskId, 0, "");
            }
        } else if (callback != null) {
            callback.onBeanExecFailure(taskId, 0, "");
        }
    }
}
