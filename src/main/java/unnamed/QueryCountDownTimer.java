/*
 * Polls the pay query on a countdown for the pay activity. Each tick records the remaining time.
 * Unless the query has already returned, the tick also marks the activity as querying and runs the
 * cached query request. onFinish does the same once more, with the remaining time set to zero.
 */
package unnamed;

import android.os.CountDownTimer;

import com.baidu.scancode.ui.ScanCodePwdPayActivity;
import com.baidu.wallet.core.utils.LogUtil;

public class QueryCountDownTimer extends CountDownTimer {
    public QueryCountDownTimer(ScanCodePwdPayActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        // Zero is stored on both branches, so after the countdown ends the activity's remaining
        // time reads 0.
        ScanCodePwdPayActivity.setRemainMillis(this.activity, 0L);
        if (ScanCodePwdPayActivity.isQueryReturned(this.activity)) {
            LogUtil.logd("######. onFinish. query return = " + System.currentTimeMillis());
        } else {
            ScanCodePwdPayActivity.setQuerying(this.activity, true);
            // The activity is set as the response callback before every execBean, so each response
            // comes back to it.
            ScanCodePwdPayActivity.getQueryRequest(this.activity).setResponseCallback(this.activity);
            ScanCodePwdPayActivity.getQueryRequest(this.activity).execBean();
            LogUtil.logd("######. onTick. query = " + System.currentTimeMillis());
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        ScanCodePwdPayActivity.setRemainMillis(this.activity, millisUntilFinished);
        if (ScanCodePwdPayActivity.isQueryReturned(this.activity)) {
            LogUtil.logd("######. onTick. query return = " + System.currentTimeMillis());
        } else {
            LogUtil.logd("######. onTick. query = " + System.currentTimeMillis() + " , remain millis = " + millisUntilFinished);
            ScanCodePwdPayActivity.setQuerying(this.activity, true);
            ScanCodePwdPayActivity.getQueryRequest(this.activity).setResponseCallback(this.activity);
            ScanCodePwdPayActivity.getQueryRequest(this.activity).execBean();
        }
    }

    final ScanCodePwdPayActivity activity;
}
