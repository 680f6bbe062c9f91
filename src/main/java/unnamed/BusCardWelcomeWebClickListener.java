/*
 * Opens the URL held in the welcome screen's getCmsResponse result in the in-app web view.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.baidu.home.HomeWebViewActivity;
import com.baidu.nfc.BusCardWelcomeActivity;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.core.utils.NetworkUtils;

public class BusCardWelcomeWebClickListener implements View.OnClickListener {
	final BusCardWelcomeActivity activity;

	public BusCardWelcomeWebClickListener(BusCardWelcomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {

		// A null or empty URL ends the click silently, and because this check runs before the
		// network check, no offline dialog appears in that case; the response object itself must
		// be non-null.
		if (TextUtils.isEmpty(BusCardWelcomeActivity.getCmsResponse(activity).url))
			return;

		// With a URL present but no network, it shows dialog 11 and stops.
		if (!NetworkUtils.isNetworkAvailable(BusCardWelcomeActivity.getContext(activity))) {
			GlobalUtils.safeShowDialog(activity, 11,
					"");
			return;
		}

		// Uses the same title key and new-task flag as the help button.
		Intent intent = new Intent(BusCardWelcomeActivity.getContext(activity), HomeWebViewActivity.class);
		intent
				.putExtra(
						"jump_url",
						BusCardWelcomeActivity.getCmsResponse(activity).url);
		intent.putExtra("webview_title", "wallet_nfc_buscard_h5_title");
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.startActivity(intent);
	}
}
