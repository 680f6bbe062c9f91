/*
 * Dialog cancel listener that treats any cancel of the dialog as a back press on the fake
 * activity's host activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.baidu.wallet.core.plugins.pluginfake.PluginFakeActivity;

public class FakeActivityCancelListener implements DialogInterface.OnCancelListener {
    final PluginFakeActivity activity;

    public FakeActivityCancelListener(PluginFakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        PluginFakeActivity.getHostActivity(activity).onBackPressed();
    }
}
