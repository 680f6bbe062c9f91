/*
 * After dismissing with 49, calls SecurityCenterActivity.a with 2 and then b.
 * SecurityCenterLoginSuccessListener runs the same sequence, with 1, after a successful login.
 */
package unnamed;

import android.view.View;

import com.baidu.paysdk.ui.SecurityCenterActivity;
import com.baidu.wallet.core.utils.GlobalUtils;

public class SecurityCenterDismissAndBindListener implements View.OnClickListener {
    final SecurityCenterActivity activity;

    public SecurityCenterDismissAndBindListener(SecurityCenterActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
    	GlobalUtils.safeDismissDialog(activity, 49);
        SecurityCenterActivity.a(activity, 2);
        SecurityCenterActivity.b(activity);
    }
}
