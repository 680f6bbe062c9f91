/*
 * Click handler that only dismisses the pay activity's dialog with id 12. It leaves the caches and
 * the activity itself untouched.
 */
package unnamed;

import android.view.View;

import com.baidu.scancode.ui.ScanCodePwdPayActivity;
import com.baidu.wallet.core.utils.GlobalUtils;

public class DismissDialog12ClickListener implements View.OnClickListener {
    public DismissDialog12ClickListener(ScanCodePwdPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        GlobalUtils.safeDismissDialog(this.activity, 12);
    }

    final ScanCodePwdPayActivity activity;
}
