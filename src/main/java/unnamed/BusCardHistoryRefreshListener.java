/*
 * Pull-to-refresh handler for the history list: pulling down restarts from page 0, while pulling
 * up fetches using the activity's current page counter.
 */
package unnamed;

import com.baidu.nfc.BusCardTransactionHostoryActivity;
import com.baidu.wallet.base.widget.PullToRefreshBase;
import com.baidu.wallet.core.utils.LogUtil;

public class BusCardHistoryRefreshListener implements
		PullToRefreshBase.OnRefreshListener {
	final BusCardTransactionHostoryActivity activity;

	public BusCardHistoryRefreshListener(BusCardTransactionHostoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase refreshview) {
		// Resetting to 0 before fetching makes a pull-down reload from the first page, so the log
		// line then always shows 0.
		BusCardTransactionHostoryActivity.setCurrentPage(activity, 0);
		LogUtil.d("onActivityCreated. onRefresh. curr page = "
				+ BusCardTransactionHostoryActivity.getCurrentPage(activity));
		BusCardTransactionHostoryActivity.fetchRecords(activity, false);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase refreshview) {
		// The page counter is not changed here, so the fetch uses whatever page the activity
		// holds; both directions pass false, unlike the login and back handlers, which pass true.
		LogUtil.d("onActivityCreated. onRefresh. curr page = "
				+ BusCardTransactionHostoryActivity.getCurrentPage(activity));
		BusCardTransactionHostoryActivity.fetchRecords(activity, false);
	}
}
