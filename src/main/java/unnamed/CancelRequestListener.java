/*
 * Dialog cancel listener that forwards the cancel, such as a back press or an outside touch, to
 * the fake activity's cancleRequest.
 */
package unnamed;

import android.content.DialogInterface;

import com.baidu.wallet.core.plugins.pluginfake.PluginFakeActivity;

public class CancelRequestListener implements DialogInterface.OnCancelListener {
    final PluginFakeActivity activity;

    public CancelRequestListener(PluginFakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.cancleRequest();
    }
}
