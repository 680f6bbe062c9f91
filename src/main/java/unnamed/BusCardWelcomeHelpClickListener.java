/*
 * Opens the NFC help page in the in-app web view, but only when a network is available.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.baidu.home.HomeWebViewActivity;
import com.baidu.nfc.BusCardWelcomeActivity;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.core.utils.NetworkUtils;

public class BusCardWelcomeHelpClickListener implements View.OnClickListener {
	final BusCardWelcomeActivity activity;

	public BusCardWelcomeHelpClickListener(BusCardWelcomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// When offline, it shows dialog 11 and returns without launching anything.
		if (!NetworkUtils.isNetworkAvailable(BusCardWelcomeActivity.getContext(activity))) {
			GlobalUtils.safeShowDialog(activity, 11, "");
			return;
		}

		// The web view gets a fixed help URL and the title key wallet_nfc_buscard_h5_title, and
		// FLAG_ACTIVITY_NEW_TASK starts it in a new task.
		Intent intent = new Intent(BusCardWelcomeActivity.getContext(activity), HomeWebViewActivity.class);
		intent
				.putExtra(
						"jump_url",
						"http://wallet.example/content/mywallet/h5/buspass/help-nfc.html");
		intent.putExtra("webview_title", "wallet_nfc_buscard_h5_title");
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		activity.startActivity(intent);
	}
}
