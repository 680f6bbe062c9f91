/*
 * Dismisses with 3 and then calls the one-argument SecurityCenterActivity.a.
 * SecurityCenterDismissListener uses the same dismiss value but does nothing more.
 */
package unnamed;

import android.view.View;

import com.baidu.paysdk.ui.SecurityCenterActivity;
import com.baidu.wallet.core.utils.GlobalUtils;

public class SecurityCenterDismissAndOpenListener implements View.OnClickListener {
    final SecurityCenterActivity activity;

    public SecurityCenterDismissAndOpenListener(SecurityCenterActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
    	GlobalUtils.safeDismissDialog(activity, 3);
        SecurityCenterActivity.a(activity);
    }
}
