/*
 * Countdown timer that sends repeated requests for a PayBaseActivity. On each tick and at the end,
 * it writes the remaining time through PayBaseActivity.a(activity, long). Unless
 * PayBaseActivity.a(activity) returns true, it then calls a(activity, true) and executes the bean
 * from b with the activity as response callback. Both callbacks share this logic, so onFinish can
 * also send a request.
 */
package unnamed;

import android.os.CountDownTimer;

import com.baidu.paysdk.ui.PayBaseActivity;
import com.baidu.wallet.core.utils.LogUtil;

public class PayBaseCountDownTimer extends CountDownTimer {
	final PayBaseActivity activity;
	
	public PayBaseCountDownTimer(PayBaseActivity activity, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.activity = activity;
	}
	
	@Override
	public void onFinish() {
		// At the end the remaining time is written as 0 before the same check that onTick makes.
		PayBaseActivity.a(activity,0L);
        if (PayBaseActivity.a(activity)) {
            LogUtil.logd("######. onFinish. query return = "
                    + System.currentTimeMillis());
        } else {
        	PayBaseActivity.a(activity,true);
        	PayBaseActivity.b(activity).setResponseCallback(activity);
        	PayBaseActivity.b(activity).execBean();
            LogUtil.logd("######. onTick. query = "
                    + System.currentTimeMillis());
        }
    }

	@Override
	public void onTick(long millisUntilFinished) {
		// The value from CountDownTimer is passed on unchanged; for example, when about 8 seconds
		// remain it is roughly 8000.
		PayBaseActivity.a(activity,millisUntilFinished);

        // When the check returns true this tick only logs; otherwise the order is a(activity,
        // true), then setting the callback, then execBean.
        if (PayBaseActivity.a(activity)) {
            LogUtil.logd("######. onTick. query return = "
                    + System.currentTimeMillis());
        } else {
            LogUtil.logd("######. onTick. query = "
                    + System.currentTimeMillis() + " , remain millis = "
                    + millisUntilFinished);
            PayBaseActivity.a(activity,true);
            PayBaseActivity.b(activity).setResponseCallback(activity);
            PayBaseActivity.b(activity).execBean();
        }
    }

}
