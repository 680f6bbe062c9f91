/*
 * Click handler that closes the fake activity's host. First it sets the pay-data cache's home
 * flag, but only when no home page exists. Then it hides the keyboard and finishes the host.
 */
package unnamed;

import android.view.View;

import com.baidu.paysdk.storage.PayDataCache;
import com.baidu.wallet.core.beans.BeanConstants;
import com.baidu.wallet.core.plugins.pluginfake.PluginFakeActivity;
import com.baidu.wallet.core.utils.GlobalUtils;

public class FakeActivityCloseClickListener implements View.OnClickListener {
    final PluginFakeActivity activity;

    public FakeActivityCloseClickListener(PluginFakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // When BeanConstants.mHasHomePage is true, the cache flag is left unchanged and the
        // handler only closes the activity.
        if (!BeanConstants.mHasHomePage) {
            PayDataCache.getInstance().setmPpHome(true);
        }
        GlobalUtils.hideKeyboard(PluginFakeActivity.getHostActivity(activity).getActivity());
        PluginFakeActivity.getHostActivity(activity).finish();
    }
}
