/*
 * Click handler that dismisses dialog 3 on the host activity and then runs the fake activity's
 * positiveBtnOnClick, so the dialog is closed before the positive action runs.
 */
package unnamed;

import android.view.View;

import com.baidu.wallet.core.plugins.pluginfake.PluginFakeActivity;
import com.baidu.wallet.core.utils.GlobalUtils;

public class DismissDialog3PositiveClickListener implements View.OnClickListener {
    final PluginFakeActivity activity;

    public DismissDialog3PositiveClickListener(PluginFakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        GlobalUtils.safeDismissDialog(PluginFakeActivity.getHostActivity(activity), 3);
        activity.positiveBtnOnClick();
    }
}
