/*
 * Login callback for the My Card button on the welcome screen. Failure logs out and toasts the
 * login-failure string. Success opens the My Card screen and then stores the returned token, the
 * same order the history login callback uses.
 */
package unnamed;

import android.content.Intent;

import com.baidu.nfc.BusCardWelcomeActivity;
import com.baidu.nfc.MyBusCardActivity;
import com.baidu.wallet.api.ILoginBackListener;
import com.baidu.wallet.base.datamodel.AccountManager;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.core.utils.ResUtils;

class BusCardWelcomeLoginListener implements ILoginBackListener {
	final BusCardWelcomeMyCardClickListener parent;

	BusCardWelcomeLoginListener(BusCardWelcomeMyCardClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onFail(int code, String data) {
		// The activity is reached through the parent click listener's field.
		AccountManager.getInstance(this.parent.activity.getActivity()).logout();
		GlobalUtils.toast(
				BusCardWelcomeActivity.getContext(this.parent.activity),
				ResUtils.getString(BusCardWelcomeActivity.getContext(this.parent.activity),
						"wallet_base_login_fail"));
	}

	@Override
	public void onSuccess(int code, String data) {
		Intent intent = new Intent();
		intent.setClass(this.parent.activity, MyBusCardActivity.class);
		this.parent.activity.startActivity(intent);
		// The token is saved only after the new screen has been started.
		AccountManager.getInstance(this.parent.activity.getActivity()).saveBdussOrToken(code,
				data);
	}
}
