/*
 * Runs on the UI thread after a rename succeeds. It closes the rename dialog (id 6) and, when the
 * finished bean is the rename request 57357, runs the activity's list request again with the
 * activity as its callback.
 */
package unnamed;

import com.baidu.nfc.MyBusCardActivity;
import com.baidu.wallet.core.utils.GlobalUtils;

class BusCardRenameSuccessRunnable implements Runnable {
    final BusCardRenameCallback callback;
    final int beanId;

    BusCardRenameSuccessRunnable(BusCardRenameCallback callback, int beanId) {
        this.callback = callback;
        this.beanId = beanId;
    }

    @Override // java.lang.Runnable
    public void run() {
        GlobalUtils.safeDismissDialog(this.callback.listener.activity, 6);
        if (this.beanId == 57357) {
            // reload the card list after a successful rename
            MyBusCardActivity.getListBean(this.callback.listener.activity).setResponseCallback(this.callback.listener.activity);
            MyBusCardActivity.getListBean(this.callback.listener.activity).execBean();
            return;
        }
        // Any other bean id only closes the progress dialog (id -1).
        GlobalUtils.safeDismissDialog(this.callback.listener.activity, -1);
    }
}
