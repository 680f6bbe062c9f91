/*
 * Click handler that dismisses dialog 11 and tries to open the system settings screen from the
 * fake activity. Failures to start it are logged. It then runs positiveBtnOnClick.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.baidu.wallet.core.plugins.pluginfake.PluginFakeActivity;
import com.baidu.wallet.core.utils.GlobalUtils;

public class OpenSettingsClickListener2 implements View.OnClickListener {
    final PluginFakeActivity activity;

    public OpenSettingsClickListener2(PluginFakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        GlobalUtils.safeDismissDialog(PluginFakeActivity.getHostActivity(activity), 11);
        try {
            activity.startActivityForResult(new Intent("android.settings.SETTINGS"), 0);
        } catch (Exception e) {
            Log.e(PluginFakeActivity.getTag(), "onPrepareDialog. DIALOG_NO_NETWORK. onClick", e);
        }
        // Runs whether or not the settings screen was started, because the exception above is only
        // logged.
        activity.positiveBtnOnClick();
    }
}
