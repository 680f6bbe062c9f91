/*
 * Opens the announce web page from the bank card transfer screen, starting WebViewActivity with
 * the URL read from h(activity) under "jump_url".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.baidu.paysdk.ui.WebViewActivity;
import com.baidu.transfer.TransferBankCardActivity;

public class BankCardAnnounceClickListener implements
		android.view.View.OnClickListener {

	public BankCardAnnounceClickListener(TransferBankCardActivity activity) {
		super();
		this.activity = activity;
	}

	public void onClick(View v) {
		Intent intent = new Intent(TransferBankCardActivity.g(activity),
				WebViewActivity.class);
		// announce must be non-null at tap time, or reading its url throws.
		intent.putExtra("jump_url",
				TransferBankCardActivity.h(activity).announce.url);
		activity.startActivity(intent);
	}

	final TransferBankCardActivity activity;
}
