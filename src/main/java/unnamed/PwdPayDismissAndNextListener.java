/*
 * On a click, dismisses with 17 and then calls PwdPayActivity.a. PwdPayForgetClickListener runs
 * the same two steps and adds PwdPayActivity.b.
 */
package unnamed;

import android.view.View;

import com.baidu.paysdk.ui.PwdPayActivity;
import com.baidu.wallet.core.utils.GlobalUtils;

public class PwdPayDismissAndNextListener implements View.OnClickListener {
    final PwdPayActivity activity;

    public PwdPayDismissAndNextListener(PwdPayActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
    	GlobalUtils.safeDismissDialog(activity, 17);
        PwdPayActivity.a(activity);
    }
}
