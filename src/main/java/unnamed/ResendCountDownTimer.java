/*
 * Countdown shown on NewLoginActivity's send-code button. Each tick writes the whole seconds left.
 * On finish, the button gets its original label back and is enabled.
 */
package unnamed;

import android.os.CountDownTimer;

import com.baidu.lbs.bus.lib.common.activity.NewLoginActivity;

public class ResendCountDownTimer extends CountDownTimer {
    final NewLoginActivity activity;

    public ResendCountDownTimer(NewLoginActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates; for example, 59500 ms left shows 59.
        NewLoginActivity.getSendVcodeButton(activity).setText((millisUntilFinished / 1000) + "秒后重发");
    }

    @Override
    public void onFinish() {
        NewLoginActivity.getSendVcodeButton(activity).setText("获取验证码");
        NewLoginActivity.getSendVcodeButton(activity).setEnabled(true);
    }
}
