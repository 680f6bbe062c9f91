/*
 * Click handler that only dismisses dialog 12 on the fake activity's host activity through
 * GlobalUtils.safeDismissDialog and takes no further action.
 */
package unnamed;

import android.view.View;

import com.baidu.wallet.core.plugins.pluginfake.PluginFakeActivity;
import com.baidu.wallet.core.utils.GlobalUtils;

public class DismissDialog12ClickListener2 implements View.OnClickListener {
    final PluginFakeActivity activity;

    public DismissDialog12ClickListener2(PluginFakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        GlobalUtils.safeDismissDialog(PluginFakeActivity.getHostActivity(activity), 12);
    }
}
