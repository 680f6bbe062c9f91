/*
 * Posted by PayTypeResponseCallback to report a failure together with its status code. A null or
 * empty server message is replaced by the fp_get_data_fail string before both go to the plugin's
 * error display.
 */
package unnamed;

import android.text.TextUtils;

import com.baidu.scancode.WalletPlugin;
import com.baidu.wallet.core.utils.ResUtils;

class ErrorToastRunnable implements Runnable {
    ErrorToastRunnable(PayTypeResponseCallback callback, String message, int statusCode) {
        this.callback = callback;
        this.message = message;
        this.code = statusCode;
    }

    @Override
    public void run() {
        String msg = this.message;

        if (TextUtils.isEmpty(msg)) {
            msg = ResUtils.getString(this.callback.plugin.getActivity(), "fp_get_data_fail");
        }
        WalletPlugin.showErrorCode(this.callback.plugin, this.code, msg);
    }

    final PayTypeResponseCallback callback;
    final int code;
    final String message;
}
