/*
 * Opens the announce web page from the account transfer screen when its view is tapped, starting
 * WebViewActivity with the configured URL.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.baidu.paysdk.ui.WebViewActivity;
import com.baidu.transfer.TransferAccountActivity;

public class AccountAnnounceClickListener implements
		android.view.View.OnClickListener {

	public AccountAnnounceClickListener(TransferAccountActivity activity) {
		super();
		this.activity = activity;
	}

	/**
	 * Opens WebViewActivity with the announce URL under "jump_url";
	 * getAccountConfig(activity).announce must be non-null at tap time.
	 */
	public void onClick(View v) {
		// The Intent's context comes from getActivityForAmount, but the launch goes through the
		// held activity's startActivity.
		Intent intent = new Intent(TransferAccountActivity.getActivityForAmount(activity),
				WebViewActivity.class);
		intent.putExtra("jump_url",
				TransferAccountActivity.getAccountConfig(activity).announce.url);
		activity.startActivity(intent);
	}

	final TransferAccountActivity activity;
}
