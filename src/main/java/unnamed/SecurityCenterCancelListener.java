/*
 * Only dismisses with 49 on a click. SecurityCenterDismissAndBindListener dismisses with the same
 * value and then calls into the activity.
 */
package unnamed;

import android.view.View;

import com.baidu.paysdk.ui.SecurityCenterActivity;
import com.baidu.wallet.core.utils.GlobalUtils;

public class SecurityCenterCancelListener implements View.OnClickListener {
    final SecurityCenterActivity activity;

    public SecurityCenterCancelListener(SecurityCenterActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
    	GlobalUtils.safeDismissDialog(activity, 49);
    }
}
