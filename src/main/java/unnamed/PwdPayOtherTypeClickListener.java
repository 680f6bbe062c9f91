/*
 * Records a statistics event and moves to pay-way selection when the user asks for another payment
 * type.
 */
package unnamed;

import android.view.View;

import com.baidu.paysdk.ui.PwdPayActivity;
import com.baidu.wallet.base.controllers.PayController;
import com.baidu.wallet.base.stastics.PayStatisticsUtil;
import com.baidu.wallet.core.utils.GlobalUtils;

public class PwdPayOtherTypeClickListener implements View.OnClickListener {
    final PwdPayActivity activity;

    public PwdPayOtherTypeClickListener(PwdPayActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // The event is selectOtherPayType with the tag from_youqian_cannot_pay. Unlike
        // PwdPayChangeWayClickListener, this listener changes no cached request.
        PayStatisticsUtil.onEvent(activity, "selectOtherPayType", "", "from_youqian_cannot_pay");
        GlobalUtils.safeDismissDialog(activity, 36);
        PayController.getInstance().gotoSelectPayWay(101, activity);
    }
}
