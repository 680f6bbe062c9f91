/*
 * Periodic refresh of the payment code. In local code mode the barcode view is redrawn; otherwise
 * a new pay code is requested with a null bank. In both cases the runnable reposts itself after
 * the barcode refresh interval.
 */
package unnamed;

import com.baidu.scancode.ui.ShowCodeActivity;
import com.baidu.wallet.core.utils.LogUtil;

public class RefreshCodeRunnable implements Runnable {
    public RefreshCodeRunnable(ShowCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        LogUtil.i(ShowCodeActivity.getTag(), "refreshCodeRunnable start:" + System.currentTimeMillis() / 1000L);
        if (ShowCodeActivity.isLocalCodeMode(this.activity)) {
            ShowCodeActivity.doRefreshBarcodeView(this.activity);
        } else {
            ShowCodeActivity.doRequestPayCode(this.activity, null);
        }
        ShowCodeActivity.getHandler(this.activity).postDelayed(this, ShowCodeActivity.getBarcodeRefreshInterval(this.activity));
    }

    final ShowCodeActivity activity;
}
