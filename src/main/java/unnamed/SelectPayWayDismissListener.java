/*
 * Only dismisses with 18 on a click, the same value SelectPayWayAbandonListener uses before
 * cancelling the payment.
 */
package unnamed;

import android.view.View;

import com.baidu.paysdk.ui.SelectPayWayActivity;
import com.baidu.wallet.core.utils.GlobalUtils;

public class SelectPayWayDismissListener implements View.OnClickListener {
    final SelectPayWayActivity activity;

    public SelectPayWayDismissListener(SelectPayWayActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
    	GlobalUtils.safeDismissDialog(activity, 18);
    }
}
