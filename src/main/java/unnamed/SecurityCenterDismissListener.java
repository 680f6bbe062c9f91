/*
 * Dismisses with 3 on a click and does nothing else, unlike SecurityCenterDismissAndOpenListener,
 * which follows the same dismiss with a call into the activity.
 */
package unnamed;

import android.view.View;

import com.baidu.paysdk.ui.SecurityCenterActivity;
import com.baidu.wallet.core.utils.GlobalUtils;

public class SecurityCenterDismissListener implements View.OnClickListener {
    final SecurityCenterActivity activity;

    public SecurityCenterDismissListener(SecurityCenterActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
    	GlobalUtils.safeDismissDialog(activity, 3);
    }
}
