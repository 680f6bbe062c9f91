package unnamed;

import com.baidu.wallet.core.beans.IBeanResponseCallback;

/**
 * Both results go through runOnUiThread, so dialog and toast work happens on the UI thread.
 */
class BusCardRenameCallback implements IBeanResponseCallback {
    final BusCardRenameConfirmListener listener;

    BusCardRenameCallback(BusCardRenameConfirmListener renameConfirmListener) {
        this.listener = renameConfirmListener;
    }

    @Override // com.baidu.wallet.core.beans.IBeanResponseCallback
    public void onBeanExecFailure(int i, int i2, String str) {
        // Mind the argument order: i2 becomes errNo and i becomes type.
        this.listener.activity.runOnUiThread(new BusCardRenameFailureRunnable(this, i2, i, str));
    }

    @Override // com.baidu.wallet.core.beans.IBeanResponseCallback
    public void onBeanExecSuccess(int i, Object obj, String str) {
        this.listener.activity.runOnUiThread(new BusCardRenameSuccessRunnable(this, i));
    }
}
