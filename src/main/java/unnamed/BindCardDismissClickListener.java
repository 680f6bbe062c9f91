/*
 * Handles a click by dismissing dialog 3 of the bind-card activity and then calling
 * BindCardImplActivity.a with false. The dismissal always happens before that call.
 */
package unnamed;

import android.view.View;

import com.baidu.paysdk.ui.BindCardImplActivity;
import com.baidu.wallet.core.utils.GlobalUtils;

public class BindCardDismissClickListener implements View.OnClickListener {

    final BindCardImplActivity activity;

    public BindCardDismissClickListener(BindCardImplActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        GlobalUtils.safeDismissDialog(activity, 3);
        BindCardImplActivity.a(activity,false);
    }

}
