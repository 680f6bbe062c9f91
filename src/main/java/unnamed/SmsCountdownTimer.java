package unnamed;

import android.os.CountDownTimer;

import com.baidu.personal.ui.TransferRecvSmsActivity;
import com.baidu.wallet.core.utils.ResUtils;

/**
 * Resend countdown of the receive-money SMS page: the code button shows the seconds left and is
 * enabled again with its normal text at the end.
 */
public class SmsCountdownTimer extends CountDownTimer {
    final TransferRecvSmsActivity activity;

    public SmsCountdownTimer(TransferRecvSmsActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        TransferRecvSmsActivity.getVcodeButton(activity).setText(ResUtils.getString(activity, "ebpay_get_sms_code"));
        TransferRecvSmsActivity.getVcodeButton(activity).setEnabled(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        TransferRecvSmsActivity.getVcodeButton(activity).setEnabled(false);
        TransferRecvSmsActivity.getVcodeButton(activity).setText(
                String.format(ResUtils.getString(activity, "ebpay_resend"), (int) (millisUntilFinished / 1000)));
    }
}
