/*
 * When run, makes the withdraw page's withdraw button clickable again.
 */
package unnamed;

import com.baidu.balance.WithdrawBalanceToBankActivity;

public class EnableButtonRunnable implements Runnable {

	final WithdrawBalanceToBankActivity activity;

	public EnableButtonRunnable(
			final WithdrawBalanceToBankActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		WithdrawBalanceToBankActivity.getWithdrawButton(activity)
				.setClickable(true);
	}
}
