/*
 * On a click, hides the payee history list when getHistoryListView returns one and resets the
 * trigger arrow to wallet_base_arrow. It then starts contact picking on the home screen.
 */
package unnamed;

import android.view.View;

import com.baidu.transfer.TransferHomePageActivity;
import com.baidu.wallet.core.utils.ResUtils;

public class PayeeClearClickListener implements android.view.View.OnClickListener {

	public PayeeClearClickListener(TransferHomePageActivity activity) {
		super();
		this.activity = activity;
	}

	public void onClick(View v) {
		// Hiding and the icon reset are skipped when getHistoryListView returns null, but pickContact
		// always runs.
		if (TransferHomePageActivity.getHistoryListView(activity) != null) {
			TransferHomePageActivity.getHistoryListView(activity).setVisibility(View.GONE);
			TransferHomePageActivity.getPayeeTriggerArrow(activity).setImageResource(
					ResUtils.drawable(TransferHomePageActivity.getHostActivity(activity),
							"wallet_base_arrow"));
		}
		TransferHomePageActivity.pickContact(activity);
	}

	final TransferHomePageActivity activity;
}
