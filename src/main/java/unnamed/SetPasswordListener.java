package unnamed;

import com.baidu.paysdk.api.BaiduPay.IBindCardCallback;
import com.baidu.scancode.ui.OpenScanCodeActivity;

/**
 * Result of setting a pay password on the scan-code entry: once set, the server is asked to open
 * the pay code ("1").
 */
public class SetPasswordListener implements IBindCardCallback {
    final OpenScanCodeActivity activity;

    public SetPasswordListener(OpenScanCodeActivity activity) {
        this.activity = activity;
    }

    public void onChangeSucceed() {
        OpenScanCodeActivity.requestScanCode(activity, "1");
    }

    public void onChangeFailed(String msg) {
    }
}
