/*
 * On a click, dismisses with 17, then calls PwdPayActivity.a and PwdPayActivity.b in that order.
 * The first two steps match PwdPayDismissAndNextListener.
 */
package unnamed;

import android.view.View;

import com.baidu.paysdk.ui.PwdPayActivity;
import com.baidu.wallet.core.utils.GlobalUtils;

public class PwdPayForgetClickListener implements View.OnClickListener {
    final PwdPayActivity activity;

    public PwdPayForgetClickListener(PwdPayActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
    	GlobalUtils.safeDismissDialog(activity, 17);
        PwdPayActivity.a(activity);
        PwdPayActivity.b(activity);
    }
}
