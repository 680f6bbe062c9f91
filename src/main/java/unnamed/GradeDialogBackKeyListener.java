/*
 * Dialog key listener for the plugin upgrade dialog. The back key dismisses the dialog, cancels
 * the plugin load for the activity's plugin package and finishes the activity without animation.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.baidu.wallet.core.plugins.pluginmanager.PluginLoadManager;
import com.baidu.wallet.core.plugins.pluginmanager.WalletPluginActivity;

public class GradeDialogBackKeyListener implements DialogInterface.OnKeyListener {
    final WalletPluginActivity activity;

    public GradeDialogBackKeyListener(WalletPluginActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        boolean result = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dialog.dismiss();
            PluginLoadManager.getInstance().cancelPluginLoad(WalletPluginActivity.getPluginPackage(activity));
            activity.finishWithoutAnim();
            // Returning true consumes the back key. Any other key returns false, which leaves it
            // to the dialog's default handling.
            result = true;
        }
        return result;
    }
}
