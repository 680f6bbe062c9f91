/*
 * Positive-button handler for the plugin upgrade dialog. It dismisses the activity's upgrade
 * dialog and posts a positive event whose name is a prefix plus the plugin package.
 */
package unnamed;

import android.view.View;

import com.baidu.wallet.core.plugins.pluginmanager.WalletPluginActivity;

public class GradePositiveClickListenerAlt implements View.OnClickListener {
    final WalletPluginActivity activity;
    final boolean force;

    public GradePositiveClickListenerAlt(WalletPluginActivity activity, boolean force) {
        this.activity = activity;
        this.force = force;
    }

    @Override
    public void onClick(View view) {
        WalletPluginActivity.getUpgradeDialog(activity).dismiss();
        // The force flag, fixed at construction, picks the prefix. For example, with force false
        // and package "p", the event is the plain positive prefix followed by "p".
        if (force) {
            WalletPluginActivity.postEvent(activity,
                    "ev_plugin_grade_showgradedialog_forcegrade_positivelistener_prefix" + WalletPluginActivity.getPluginPackage(activity));
        } else {
            WalletPluginActivity.postEvent(activity,
                    "ev_plugin_grade_showgradedialog_positivelistener_prefix" + WalletPluginActivity.getPluginPackage(activity));
        }
    }
}
