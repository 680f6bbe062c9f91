/*
 * Negative-button handler for the forced upgrade dialog. It dismisses the activity's upgrade
 * dialog and posts the force-grade negative event, named by a fixed prefix plus the plugin
 * package.
 */
package unnamed;

import android.view.View;

import com.baidu.wallet.core.plugins.pluginmanager.WalletPluginActivity;

public class GradeForceNegativeClickListener implements View.OnClickListener {

    final WalletPluginActivity activity;

    public GradeForceNegativeClickListener(WalletPluginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        WalletPluginActivity.getUpgradeDialog(activity).dismiss();
        WalletPluginActivity.postEvent(activity,
                "ev_plugin_grade_showgradedialog_forcegrade_negativeListener_prefix" + WalletPluginActivity.getPluginPackage(activity));
    }
}
