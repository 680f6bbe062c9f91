/*
 * Click handler that dismisses dialog 11 and then opens the system settings screen, using request
 * code 0.
 */
package unnamed;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.baidu.scancode.ui.ScanCodePwdPayActivity;
import com.baidu.wallet.core.utils.GlobalUtils;

public class OpenSettingsClickListener implements View.OnClickListener {
    public OpenSettingsClickListener(ScanCodePwdPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        GlobalUtils.safeDismissDialog(this.activity, 11);

        // Any exception from the launch, for example when nothing handles the settings intent, is
        // swallowed. In that case the click only closes the dialog.
        try {
            this.activity.startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 0);
        } catch (Exception e) {
        }
    }

    final ScanCodePwdPayActivity activity;
}
