/*
 * Self-rescheduling runnable that queries the pay result and then reposts itself after the query
 * interval. It repeats until it is removed from the activity's handler.
 */
package unnamed;

import com.baidu.scancode.ui.ShowCodeActivity;

public class RefreshBarcodeRunnable implements Runnable {
    public RefreshBarcodeRunnable(ShowCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ShowCodeActivity.doQueryPayResult(this.activity);
        ShowCodeActivity.getHandler(this.activity).postDelayed(this, ShowCodeActivity.getQueryInterval(this.activity));
    }

    final ShowCodeActivity activity;
}
