/*
 * Handles the My Card button on the welcome screen, which needs both a network connection and a
 * logged-in user before the My Card screen opens.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.baidu.nfc.BusCardWelcomeActivity;
import com.baidu.nfc.MyBusCardActivity;
import com.baidu.wallet.api.BaiduWallet;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.core.utils.NetworkUtils;

public class BusCardWelcomeMyCardClickListener implements View.OnClickListener {
	final BusCardWelcomeActivity activity;

	public BusCardWelcomeMyCardClickListener(BusCardWelcomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// When offline, it shows dialog 11 and stops.
		if (!NetworkUtils.isNetworkAvailable(BusCardWelcomeActivity.getContext(activity))) {
			GlobalUtils.safeShowDialog(activity, 11, "");
			return;
		}

		// When the user is not logged in, the login callback opens My Card itself on success, so
		// this method returns without starting it.
		if (!BaiduWallet.getInstance().isLogin()) {
			BaiduWallet.getInstance().login(new BusCardWelcomeLoginListener(this));
			return;
		}

		Intent intent = new Intent();
		intent.setClass(activity, MyBusCardActivity.class);
		activity.startActivity(intent);
	}
}
