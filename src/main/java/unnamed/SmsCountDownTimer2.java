/*
 * Countdown for the unbind-card SMS resend button. While it counts, the button is disabled, set to
 * 12sp, and shows the ebpay_resend format with the seconds left. On finish it returns to 16sp,
 * shows ebpay_get_sms_code and is enabled again.
 */
package unnamed;

import android.os.CountDownTimer;
import android.util.TypedValue;

import com.baidu.personal.ui.UnbindCardSmsFragment;
import com.baidu.wallet.core.utils.ResUtils;

public class SmsCountDownTimer2 extends CountDownTimer {

    public SmsCountDownTimer2(UnbindCardSmsFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        UnbindCardSmsFragment.getCountDownView(this.fragment).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        UnbindCardSmsFragment.getCountDownView(this.fragment).setText(
                ResUtils.getString(UnbindCardSmsFragment.getSmsCodeContext(this.fragment), "ebpay_get_sms_code"));
        UnbindCardSmsFragment.getCountDownView(this.fragment).setEnabled(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        UnbindCardSmsFragment.getCountDownView(this.fragment).setEnabled(false);
        UnbindCardSmsFragment.getCountDownView(this.fragment).setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        // Seconds are truncated by integer division; for example, 59,999 ms left gives 59. That
        // int is the only argument passed to the format.
        UnbindCardSmsFragment.getCountDownView(this.fragment).setText(
                String.format(ResUtils.getString(UnbindCardSmsFragment.getResendContext(this.fragment), "ebpay_resend"), (int) (millisUntilFinished / 1000)));
    }

    final UnbindCardSmsFragment fragment;
}
