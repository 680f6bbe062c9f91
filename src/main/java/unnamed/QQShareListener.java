/*
 * Tencent share callback for the share dialog.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.widget.dialog.AbstractShareDialog;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/**
 * A finished QQ or Qzone share earns the user's share coupon.
 */
public class QQShareListener implements IUiListener {
    final AbstractShareDialog dialog;

    public QQShareListener(AbstractShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onComplete(Object response) {
        // Only completion requests the coupon; errors and cancels below are ignored, so the user
        // gets neither a coupon nor a message.
        AbstractShareDialog.requestCoupon(dialog);
    }

    @Override
    public void onError(UiError error) {
    }

    @Override
    public void onCancel() {
    }
}
