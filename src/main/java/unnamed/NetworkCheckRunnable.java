/*
 * Self-rescheduling poll. Each run fetches pay-type info only when the network is available, then
 * reposts itself after the retry interval. It therefore keeps repeating even while offline, until
 * it is removed from the handler.
 */
package unnamed;

import com.baidu.scancode.ui.ShowCodeActivity;
import com.baidu.wallet.core.utils.NetworkUtils;

public class NetworkCheckRunnable implements Runnable {
    public NetworkCheckRunnable(ShowCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (NetworkUtils.isNetworkAvailable(this.activity.getActivity())) {
            ShowCodeActivity.doFetchPayTypeInfo(this.activity);
        }

        ShowCodeActivity.getHandler(this.activity).postDelayed(this, ShowCodeActivity.getRetryInterval(this.activity));
    }

    final ShowCodeActivity activity;
}
