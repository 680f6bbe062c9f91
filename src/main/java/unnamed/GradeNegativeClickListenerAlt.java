/*
 * Negative-button handler for the optional upgrade dialog. It dismisses the activity's upgrade
 * dialog and then posts a negative event named by a fixed prefix plus the plugin package.
 */
package unnamed;

import android.view.View;

import com.baidu.wallet.core.plugins.pluginmanager.WalletPluginActivity;

public class GradeNegativeClickListenerAlt implements View.OnClickListener {
    final WalletPluginActivity activity;

    public GradeNegativeClickListenerAlt(WalletPluginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        WalletPluginActivity.getUpgradeDialog(activity).dismiss();
        WalletPluginActivity.postEvent(activity, "ev_plugin_grade_showgradedialog_negativeListener_prefix" + WalletPluginActivity.getPluginPackage(activity));
    }
}
