/*
 * Reloads the cash-back list when the user pulls it. Pulling down sets the current page to 0
 * before requesting records, and pulling up requests records with the page the activity already
 * holds; both requests pass false.
 */
package unnamed;

import com.baidu.balance.CashBackAccumulateActivity;
import com.baidu.wallet.base.widget.PullToRefreshBase;
import com.baidu.wallet.core.utils.LogUtil;

/**
 * 下拉刷新监听类。
 * 
 */
public class CashBackRefreshListener implements PullToRefreshBase.OnRefreshListener {

	final CashBackAccumulateActivity activity;

	public CashBackRefreshListener(
			final CashBackAccumulateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase refreshView) {
		// Must come before the request so that the request reads page 0.
		CashBackAccumulateActivity.setCurrPage(activity,0);
		LogUtil.d("onActivityCreated. onRefresh. curr page = " + CashBackAccumulateActivity.getCurrPage(activity));
		CashBackAccumulateActivity.requestRecordsFromInner(activity,false);

	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase refreshView) {
		LogUtil.d("onActivityCreated. onRefresh. curr page = " + CashBackAccumulateActivity.getCurrPage(activity));
		CashBackAccumulateActivity.requestRecordsFromInner(activity,false);
	}
}
