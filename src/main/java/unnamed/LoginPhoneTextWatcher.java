/*
 * Copies the phone field into NewLoginActivity after each edit and enables the send-code button
 * only when the number has exactly 11 characters. If a full number is entered while a resend
 * countdown runs, the countdown is cancelled and the button reset. The new number can then request
 * a code at once.
 */
package unnamed;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;

import com.baidu.lbs.bus.lib.common.activity.NewLoginActivity;

public class LoginPhoneTextWatcher implements TextWatcher {
    final NewLoginActivity activity;

    public LoginPhoneTextWatcher(NewLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        NewLoginActivity.setPhoneNumber(activity, s.toString());
        if (NewLoginActivity.getPhoneNumber(activity).length() != 11) {
            NewLoginActivity.getSendVcodeButton(activity).setEnabled(false);
        } else {
            NewLoginActivity.getSendVcodeButton(activity).setEnabled(true);
        }
        // This runs after the enable check, so with 11 characters and a live timer the button ends
        // enabled and the timer reference is set to null.
        if (NewLoginActivity.getPhoneNumber(activity).length() == 11 && NewLoginActivity.getCountDownTimer(activity) != null) {
            NewLoginActivity.getCountDownTimer(activity).cancel();
            NewLoginActivity.getSendVcodeButton(activity).setText("获取验证码");
            NewLoginActivity.getSendVcodeButton(activity).setEnabled(true);
            NewLoginActivity.setCountDownTimer(activity, (CountDownTimer) null);
        }
    }
}
