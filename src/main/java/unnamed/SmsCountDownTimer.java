/*
 * Drives the resend countdown for the SMS code button taken from WalletSmsActivity.d. While the
 * timer runs, the button is disabled and shows the remaining seconds at 12sp. When it ends, the
 * button is enabled again with its normal label at 16sp.
 */
package unnamed;

import android.os.CountDownTimer;
import android.util.TypedValue;

import com.baidu.paysdk.ui.WalletSmsActivity;
import com.baidu.wallet.core.utils.ResUtils;

public class SmsCountDownTimer extends CountDownTimer {
	final WalletSmsActivity activity;

	public SmsCountDownTimer(WalletSmsActivity activity, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.activity = activity;
	}

	@Override
	public void onFinish() {
		WalletSmsActivity.d(activity).setText(
				ResUtils.getString(activity.getActivity(),"ebpay_get_sms_code"));
		WalletSmsActivity.d(activity).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		WalletSmsActivity.d(activity).setEnabled(true);
	}

	@Override
	public void onTick(long millisUntilFinished) {
		WalletSmsActivity.d(activity).setEnabled(false);
		WalletSmsActivity.d(activity).setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
		// Seconds are truncated, not rounded; for example, 59,800 ms left shows 59.
		WalletSmsActivity.d(activity).setText(
				String.format(
						ResUtils.getString(activity.getActivity(),"ebpay_resend"),
						(int) (millisUntilFinished / 1000)));
	}
}
