/*
 * Posted to the plugin's handler when a direct-pay request fails. It shows the generic
 * fp_get_data_fail string as a toast on the plugin's activity.
 */
package unnamed;

import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.core.utils.ResUtils;

class DirectPayFailRunnable implements Runnable {
    DirectPayFailRunnable(DirectPayResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        GlobalUtils.toast(this.callback.plugin.getActivity(), ResUtils.getString(this.callback.plugin.getActivity(), "fp_get_data_fail"));
    }

    final DirectPayResponseCallback callback;
}
