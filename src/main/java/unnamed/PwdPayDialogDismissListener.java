/*
 * Only dismisses, with the value 37, on a click. PwdPayChangeWayClickListener dismisses with the
 * same value before moving to pay-way selection.
 */
package unnamed;

import android.view.View;

import com.baidu.paysdk.ui.PwdPayActivity;
import com.baidu.wallet.core.utils.GlobalUtils;

public class PwdPayDialogDismissListener implements View.OnClickListener {
    final PwdPayActivity activity;

    public PwdPayDialogDismissListener(PwdPayActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
    	GlobalUtils.safeDismissDialog(activity, 37);
    }
}
