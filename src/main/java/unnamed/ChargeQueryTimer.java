/*
 * Polls the charge status while a countdown runs. On every tick, and once more at the end, it
 * records the remaining time in the activity and, unless a query is already running, marks one as
 * running and runs the activity's query bean with the activity as its callback. The querying flag
 * lives in the activity, and while it stays set every later tick skips its query.
 */
package unnamed;

import android.os.CountDownTimer;

import com.baidu.nfc.BusCardDoChargeActivity;
import com.baidu.wallet.core.utils.LogUtil;

public class ChargeQueryTimer extends CountDownTimer {
    final BusCardDoChargeActivity activity;

    public ChargeQueryTimer(BusCardDoChargeActivity busCardDoChargeActivity, long j, long j2) {
        super(j, j2);
        this.activity = busCardDoChargeActivity;
    }

    @Override // android.os.CountDownTimer
    public void onFinish() {
        // At the end the remaining time becomes 0 and one last query is tried, which is also
        // skipped if a query is still running.
        BusCardDoChargeActivity.setRemainMillis(this.activity, 0L);
        if (BusCardDoChargeActivity.isQuerying(this.activity)) {
            LogUtil.logd("######. onFinish. query return = " + System.currentTimeMillis());
            return;
        }
        BusCardDoChargeActivity.setQuerying(this.activity, true);
        BusCardDoChargeActivity.getQueryBean(this.activity).setResponseCallback(this.activity);
        BusCardDoChargeActivity.getQueryBean(this.activity).execBean();
        LogUtil.logd("######. onTick. query = " + System.currentTimeMillis());
    }

    @Override // android.os.CountDownTimer
    public void onTick(long j) {
        BusCardDoChargeActivity.setRemainMillis(this.activity, j);
        if (BusCardDoChargeActivity.isQuerying(this.activity)) {
            LogUtil.logd("######. onTick. query return = " + System.currentTimeMillis());
            return;
        }
        LogUtil.logd("######. onTick. query = " + System.currentTimeMillis() + " , remain millis = " + j);
        // The flag is set before execBean, so a tick that arrives during the request does not
        // start a second query.
        BusCardDoChargeActivity.setQuerying(this.activity, true);
        BusCardDoChargeActivity.getQueryBean(this.activity).setResponseCallback(this.activity);
        BusCardDoChargeActivity.getQueryBean(this.activity).execBean();
    }
}
