/*
 * Click handler that hides the soft keyboard for the plugin activity's underlying Activity and
 * then finishes that Activity, in that order.
 */
package unnamed;

import android.view.View;

import com.baidu.wallet.core.plugins.pluginmanager.WalletPluginActivity;
import com.baidu.wallet.core.utils.GlobalUtils;

public class WalletCloseClickListener implements View.OnClickListener {

    final WalletPluginActivity activity;

    public WalletCloseClickListener(WalletPluginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        GlobalUtils.hideKeyboard(activity.getActivity());
        activity.getActivity().finish();
    }
}
