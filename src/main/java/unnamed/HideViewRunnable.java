/*
 * When run, sets the activity's delayed-hide view to visibility 4, which is View.INVISIBLE and
 * hides the view while keeping its layout space.
 */
package unnamed;

import com.baidu.balance.WalletBalanceActivity;

public class HideViewRunnable implements Runnable {

	final WalletBalanceActivity activity;

	public HideViewRunnable(
			final WalletBalanceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		WalletBalanceActivity.getDelayedHideView(activity).setVisibility(4);
	}
}
