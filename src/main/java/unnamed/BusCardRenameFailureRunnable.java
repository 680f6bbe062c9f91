/*
 * Reports a failed rename on the UI thread after closing the progress dialog. If the activity does
 * not treat the error as a session error, the server message is shown as a toast, or a generic
 * resolve-error string when that message is empty. Among session errors, -8 shows a no-network
 * toast and every other code goes to the activity's handleFailure.
 */
package unnamed;

import android.text.TextUtils;

import com.baidu.nfc.MyBusCardActivity;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.core.utils.ResUtils;

class BusCardRenameFailureRunnable implements Runnable {
    final BusCardRenameCallback callback;
    final int errNo;
    final int type;
    final String errMsg;

    BusCardRenameFailureRunnable(BusCardRenameCallback callback, int errNo, int type, String errMsg) {
        this.callback = callback;
        this.errNo = errNo;
        this.type = type;
        this.errMsg = errMsg;
    }

    @Override // java.lang.Runnable
    public void run() {
        GlobalUtils.safeDismissDialog(this.callback.listener.activity, -1);
        if (!MyBusCardActivity.isSessionErrorCode(this.callback.listener.activity, this.errNo)) {
            GlobalUtils.toast(this.callback.listener.activity.getActivity(), !TextUtils.isEmpty(this.errMsg) ? this.errMsg : ResUtils.getString(this.callback.listener.activity.getActivity(), "ebpay_resolve_error"));
        } else if (this.errNo == -8) {
            GlobalUtils.toast(this.callback.listener.activity.getActivity(), ResUtils.getString(this.callback.listener.activity.getActivity(), "ebpay_no_network"));
        } else {
            // Note the order: handleFailure takes type before errNo.
            this.callback.listener.activity.handleFailure(this.type, this.errNo, this.errMsg);
        }
    }
}
