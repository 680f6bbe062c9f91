/*
 * Password callback for the SMS bind controller. Success is routed by where the bind request came
 * from; failure resets the SMS input.
 */
package unnamed;

import com.baidu.paysdk.bind.sms.BindSmsController;
import com.baidu.wallet.base.controllers.PasswordController;
import com.baidu.wallet.base.controllers.PayController;

public class PayBindPwdListener implements PasswordController.IPwdListener{
	final BindSmsController host;

	public PayBindPwdListener(BindSmsController host) {
		this.host = host;
	}

	@Override
	public void onSucceed(String s) {
		// Source 1 reports a completed bind, and sources 3 and 4 both report a finished password
		// reset with the returned string; any other value does nothing.
		switch(BindSmsController.getBindRequest(host).getmBindFrom()) {
			case 1:
				PayController.getInstance().bindSuccess();
				break;
			case 3:
				PasswordController.getPassWordInstance().forgetPasswdSucceed(s);
				break;
			case 4:
				PasswordController.getPassWordInstance().forgetPasswdSucceed(s);
				break;
		}
	}

	@Override
	public void onFail(int i, String failString) {
		// The text field is cleared and the countdown stopped only when the SMS view exists.
		if (BindSmsController.getSmsView(host) != null) {
			BindSmsController.getSmsView(host).clearSmsEditText();
			BindSmsController.getSmsView(host).doStopCountDown();
		}
	}
}
