/*
 * Abandons payment from the pay-way selection screen. It records the abandonPay statistics event,
 * dismisses with 18, then reports a client cancel through PayCallBackManager.
 */
package unnamed;

import android.view.View;

import com.baidu.paysdk.PayCallBackManager;
import com.baidu.paysdk.ui.SelectPayWayActivity;
import com.baidu.wallet.base.stastics.PayStatisticsUtil;
import com.baidu.wallet.core.utils.GlobalUtils;

public class SelectPayWayAbandonListener implements View.OnClickListener {
    final SelectPayWayActivity activity;

    public SelectPayWayAbandonListener(SelectPayWayActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        PayStatisticsUtil.onEvent(activity.mContext, "abandonPay", "");
        // SelectPayWayDismissListener dismisses with the same 18 but does not cancel.
        GlobalUtils.safeDismissDialog(activity, 18);
        PayCallBackManager.callBackClientCancel();
    }
}
