/*
 * Receives the result of the rename request and moves it to the UI thread by posting either
 * BusCardRenameFailureRunnable or BusCardRenameSuccessRunnable on the activity, which it reaches
 * through the listener that started the request.
 */
package unnamed;

import com.baidu.wallet.core.beans.IBeanResponseCallback;

class BusCardRenameCallback implements IBeanResponseCallback {
    final BusCardRenameConfirmListener listener;

    BusCardRenameCallback(BusCardRenameConfirmListener renameConfirmListener) {
        this.listener = renameConfirmListener;
    }

    @Override // com.baidu.wallet.core.beans.IBeanResponseCallback
    public void onBeanExecFailure(int beanId, int errorCode, String errorMsg) {
        // Mind the argument order: errorCode becomes errNo and beanId becomes type.
        this.listener.activity.runOnUiThread(new BusCardRenameFailureRunnable(this, errorCode, beanId, errorMsg));
    }

    @Override // com.baidu.wallet.core.beans.IBeanResponseCallback
    public void onBeanExecSuccess(int beanId, Object response, String strMsg) {
        // The success runnable chooses its action from the bean id alone, so only that value is
        // passed on.
        this.listener.activity.runOnUiThread(new BusCardRenameSuccessRunnable(this, beanId));
    }
}
