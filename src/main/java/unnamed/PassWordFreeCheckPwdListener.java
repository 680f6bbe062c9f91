/*
 * Password-check callback created by PassWordFreeSaveClickListener: once the password is
 * confirmed, it shows a dialog and fetches bean 521 from PayBeanFactory. It fills the bean
 * according to whether the view from PassWordFreeActivity.c is selected, logs a
 * "passfreeSaveSetting" event and executes the bean with the activity as response callback. The
 * failure callback does nothing.
 */
package unnamed;

import com.baidu.paysdk.beans.PayBeanFactory;
import com.baidu.paysdk.beans.t;
import com.baidu.paysdk.ui.PassWordFreeActivity;
import com.baidu.wallet.base.controllers.PasswordController.IPwdListener;
import com.baidu.wallet.base.stastics.PayStatisticsUtil;
import com.baidu.wallet.core.utils.GlobalUtils;

class PassWordFreeCheckPwdListener implements IPwdListener {
	final PassWordFreeSaveClickListener clickListener;
	
	PassWordFreeCheckPwdListener(PassWordFreeSaveClickListener clickListener) {
		this.clickListener = clickListener;
	}
	
	@Override
	public void onSucceed(String mPwd) {
		// Dialog 0 with empty text is shown before the request is built and is not dismissed in
		// this class.
		GlobalUtils.safeShowDialog(clickListener.activity,
                0, "");
        t bean = (t) PayBeanFactory
                .getInstance()
                .getBean(PassWordFreeActivity.a(clickListener.activity),
                        521,
                        PassWordFreeActivity.b(clickListener.activity));
        if (PassWordFreeActivity.c(clickListener.activity).isSelected()) {
            // Four guards apply in order: the object from d is non-null, its passfree_credit_map
            // is non-null, and the index from e is at least 0 and below the array length. For
            // example, index 2 with a length-3 array passes, while -1 or 3 skips the bean setup
            // and the event, yet execBean below still runs.
            if (PassWordFreeActivity.d(clickListener.activity) != null
                    && PassWordFreeActivity.d(clickListener.activity).passfree_credit_map != null
            		&& PassWordFreeActivity.e(clickListener.activity) >= 0 && PassWordFreeActivity.d(clickListener.activity).passfree_credit_map.length > PassWordFreeActivity
            				.e(clickListener.activity)) {
                String credit = PassWordFreeActivity.d(clickListener.activity).passfree_credit_map[PassWordFreeActivity
                                                                   				.e(clickListener.activity)].credit;
                bean.a(mPwd, "1", credit);
                PayStatisticsUtil.onEvent(clickListener.activity,
                        "passfreeSaveSetting", "",
                        PassWordFreeActivity.a(
                        		clickListener.activity, "1", credit));
            }
        } else {
            // When the view is not selected, the bean gets the password with "2" and an empty
            // credit, and the event records the same pair.
            bean.a(mPwd, "2", "");
            PayStatisticsUtil.onEvent(clickListener.activity,
                    "passfreeSaveSetting", "",
                    PassWordFreeActivity.a(
                    		clickListener.activity, "2", ""));
        }
        // The activity is set as the response callback before execBean, so the bean's result is
        // delivered to it.
        bean.setResponseCallback(clickListener.activity);
        bean.execBean();
	}
	
	@Override
	public void onFail(int code, String msg) {
	}
}
