/*
 * Click handler that hides the soft keyboard for the host activity's underlying Activity and then
 * finishes the host, in that order.
 */
package unnamed;

import android.view.View;

import com.baidu.wallet.core.plugins.pluginfake.PluginFakeActivity;
import com.baidu.wallet.core.utils.GlobalUtils;

public class CloseActivityClickListener implements View.OnClickListener {
    final PluginFakeActivity activity;

    public CloseActivityClickListener(PluginFakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        GlobalUtils.hideKeyboard(PluginFakeActivity.getHostActivity(activity).getActivity());
        PluginFakeActivity.getHostActivity(activity).finish();
    }
}
