/*
 * Negative-button handler for the optional upgrade dialog. It dismisses the activity's upgrade
 * dialog and posts a negative event named by a fixed prefix plus the plugin package.
 */
package unnamed;

import android.view.View;

import com.baidu.wallet.core.plugins.pluginmanager.WalletPluginActivity;

public class GradeNegativeClickListener implements View.OnClickListener {
    final WalletPluginActivity activity;

    public GradeNegativeClickListener(WalletPluginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        WalletPluginActivity.getUpgradeDialog(activity).dismiss();
        WalletPluginActivity.postEvent(activity, "ev_plugin_grade_showgradedialog_negativeListener_prefix" + WalletPluginActivity.getPluginPackage(activity));
    }
}
