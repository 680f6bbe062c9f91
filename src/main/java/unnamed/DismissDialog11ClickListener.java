/*
 * Click handler that only dismisses the pay activity's dialog with id 11. Unlike
 * OpenSettingsClickListener, it opens nothing.
 */
package unnamed;

import android.view.View;

import com.baidu.scancode.ui.ScanCodePwdPayActivity;
import com.baidu.wallet.core.utils.GlobalUtils;

public class DismissDialog11ClickListener implements View.OnClickListener {
    public DismissDialog11ClickListener(ScanCodePwdPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        GlobalUtils.safeDismissDialog(this.activity, 11);
    }

    final ScanCodePwdPayActivity activity;
}
