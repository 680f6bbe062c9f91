package unnamed;

import com.baidu.scancode.ui.OpenScanCodeActivity;
import com.baidu.wallet.base.controllers.PasswordController.IPwdListener;

/**
 * Result of the password check after the user info was fetched: a passed check asks the server to open the pay code ("1"); a failed one leaves
 * the page as it is.
 */
public class PasswordCheckListener implements IPwdListener {
    final OpenScanCodeActivity activity;

    public PasswordCheckListener(OpenScanCodeActivity activity) {
        this.activity = activity;
    }

    public void onSucceed(String passwd) {
        OpenScanCodeActivity.requestScanCode(activity, "1");
    }

    public void onFail(int errorCode, String errorMsg) {
    }
}
