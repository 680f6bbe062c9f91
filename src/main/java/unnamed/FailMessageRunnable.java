/*
 * Posted by PayTypeResponseCallback for the status that also clears the mobile password. It shows
 * the server message as a plain toast, or the fp_get_data_fail string when that message is null or
 * empty.
 */
package unnamed;

import android.text.TextUtils;

import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.core.utils.ResUtils;

class FailMessageRunnable implements Runnable {
    FailMessageRunnable(PayTypeResponseCallback callback, String message) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public void run() {
        String msg = this.message;

        if (TextUtils.isEmpty(msg)) {
            msg = ResUtils.getString(this.callback.plugin.getActivity(), "fp_get_data_fail");
        }

        GlobalUtils.toast(this.callback.plugin.getActivity(), msg);
    }

    final PayTypeResponseCallback callback;
    final String message;
}
