/*
 * Handles a click on the transaction page by the activity's load state: state 2 queries the
 * records again, state 1 starts a login, and any other state finishes the page activity if one
 * exists.
 */
package unnamed;

import android.view.View;

import com.baidu.balance.BalanceTransActivity;

public class BalanceTransClickListener implements View.OnClickListener {

	final BalanceTransActivity activity;

	public BalanceTransClickListener(
			final BalanceTransActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if (BalanceTransActivity.getLoadState(activity) == 2) {
			BalanceTransActivity.invokeQueryRecords(activity, true);
		} else if (BalanceTransActivity.getLoadState(activity) == 1) {
			BalanceTransActivity.invokeLogin(activity, true);
		} else if (BalanceTransActivity.getPageActivity(activity) != null) {
			BalanceTransActivity.getPageActivity(activity).finish();
		}
	}
}
