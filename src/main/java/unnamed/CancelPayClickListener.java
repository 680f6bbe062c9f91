/*
 * Click handler that first dismisses dialog 4 on the fake activity's host activity and then
 * reports a client-side cancel through PayCallBackManager.
 */
package unnamed;

import android.view.View;

import com.baidu.paysdk.PayCallBackManager;
import com.baidu.wallet.core.plugins.pluginfake.PluginFakeActivity;
import com.baidu.wallet.core.utils.GlobalUtils;

public class CancelPayClickListener implements View.OnClickListener {
    final PluginFakeActivity activity;

    public CancelPayClickListener(PluginFakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        GlobalUtils.safeDismissDialog(PluginFakeActivity.getHostActivity(activity), 4);
        PayCallBackManager.callBackClientCancel();
    }
}
