/*
 * Runnable that closes the share dialog, checking isShowing first so that running it after the
 * dialog has already closed does nothing.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.widget.dialog.AbstractShareDialog;

public class DismissAfterShareRunnable implements Runnable {
    final AbstractShareDialog dialog;

    public DismissAfterShareRunnable(AbstractShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
