/*
 * Leaves the password payment for pay-way selection, first dismissing with 37 and calling
 * clearMktSolution on the cached PayRequest.
 */
package unnamed;

import android.view.View;

import com.baidu.paysdk.datamodel.PayRequest;
import com.baidu.paysdk.ui.PwdPayActivity;
import com.baidu.wallet.base.controllers.PayController;
import com.baidu.wallet.core.beans.BeanRequestCache;
import com.baidu.wallet.core.utils.GlobalUtils;

public class PwdPayChangeWayClickListener implements View.OnClickListener {
    final PwdPayActivity activity;

    public PwdPayChangeWayClickListener(PwdPayActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
    	// A PayRequest must already be cached under key_pay_request, because the lookup result is
    	// used with no null check.
    	GlobalUtils.safeDismissDialog(activity, 37);
        ((PayRequest) BeanRequestCache.getInstance().getBeanRequestFromCache("key_pay_request")).clearMktSolution();
        PayController.getInstance().gotoSelectPayWay(101, activity);
    }
}
