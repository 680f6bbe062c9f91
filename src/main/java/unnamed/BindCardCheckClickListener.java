/*
 * Handles a click that reruns the card-info check with mkt_solution set on the cached pay request.
 * It does nothing unless mCardInfoUpdateContent and its mkt_solution are both non-null. The check
 * bean is created once and kept on the activity, which also receives the response.
 */
package unnamed;

import android.view.View;

import com.baidu.paysdk.beans.PayBeanFactory;
import com.baidu.paysdk.datamodel.PayRequest;
import com.baidu.paysdk.ui.BindCardBaseActivity;
import com.baidu.wallet.core.beans.BeanRequestCache;
import com.baidu.wallet.core.utils.GlobalUtils;

public class BindCardCheckClickListener implements View.OnClickListener {

    final BindCardBaseActivity activity;

    public BindCardCheckClickListener(BindCardBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if(activity.mCardInfoUpdateContent != null && activity.mCardInfoUpdateContent.mkt_solution != null){
            // Only the first click creates the bean; later clicks reuse the one stored on the
            // activity.
            if(activity.checkCardInfoBean == null){
                activity.checkCardInfoBean = (com.baidu.paysdk.beans.d)
                        PayBeanFactory.getInstance().getBean(activity.getActivity(), 5, "BindCardBaseActivity");
            }
            // The pay request is shared through the bean request cache under key_pay_request, so
            // the change below affects that cached request.
            PayRequest payRequest = (PayRequest) BeanRequestCache.getInstance().getBeanRequestFromCache("key_pay_request");
            payRequest.setMktSolution(activity.mCardInfoUpdateContent.mkt_solution);
            // The callback is set before execBean so that the response reaches the activity.
            activity.checkCardInfoBean.setResponseCallback(activity);
            activity.checkCardInfoBean.execBean();
            GlobalUtils.safeShowDialog(activity, -2, "");
            GlobalUtils.safeDismissDialog(activity, 35);
        }
    }
}
