/*
 * Reloads the transaction list when the user pulls it. A pull down resets the current page to 0
 * and reloads, while a pull up reloads using the page already stored in the activity.
 */
package unnamed;

import com.baidu.balance.BalanceTransActivity;
import com.baidu.wallet.base.widget.PullToRefreshBase;
import com.baidu.wallet.core.utils.LogUtil;

public class BalanceTransRefreshListener implements
		PullToRefreshBase.OnRefreshListener {

	final BalanceTransActivity activity;

	public BalanceTransRefreshListener(
			final BalanceTransActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase refreshView) {
		// The reset must come before the query so that the reload reads page 0.
		BalanceTransActivity.setCurrentPage(activity,0);
		LogUtil.d("onActivityCreated. onRefresh. curr page = " + BalanceTransActivity.getCurrentPage(activity));
		BalanceTransActivity.invokeQueryRecords(activity, false);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase refreshView) {
		LogUtil.d("onActivityCreated. onRefresh. curr page = " + BalanceTransActivity.getCurrentPage(this.activity));
	BalanceTransActivity.invokeQueryRecords(activity, false);

	}
}
