/*
 * Handles a click by dismissing only dialog 3 of the bind-card activity; no other state of the
 * activity is touched.
 */
package unnamed;

import android.view.View;

import com.baidu.paysdk.ui.BindCardImplActivity;
import com.baidu.wallet.core.utils.GlobalUtils;

public class DismissDialogClickListener implements View.OnClickListener {
    final BindCardImplActivity activity;

    public DismissDialogClickListener(BindCardImplActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        GlobalUtils.safeDismissDialog(activity, 3);
    }
}
