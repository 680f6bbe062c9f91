/*
 * Takes the result of one combined-order list request and updates the fragment's pull-to-refresh
 * list. The isLoadMore flag, fixed at construction, decides whether the page appends to or
 * replaces the adapter's data and which list state is finished.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.cloudapi.data.CombineOrder;
import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.CombineOrderListResult;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.plugin.passenger.page.FusionOrderListFragment;

import java.util.List;

public class FusionOrderRequestCallback implements RequestCallback {

	final FusionOrderListFragment fragment;
	final boolean isLoadMore;

	public FusionOrderRequestCallback(FusionOrderListFragment fragment, boolean isLoadMore) {
		this.fragment = fragment;
		this.isLoadMore = isLoadMore;
	}

	@Override
	public void onFailure(BaseResult result) {
		// Both paths cast to CombineOrderListResult, so this callback fits only order-list
		// requests.
		handleFailure((CombineOrderListResult)result);
	}

	@Override
	public void onSuccess(BaseResult result) {
		handleSuccess((CombineOrderListResult)result);
	}

	public void handleSuccess(CombineOrderListResult result) {
		List<CombineOrder> orders = result.getData().getList();
		int totalPages = result.getData().getTotalPage();
		if (!isLoadMore) {
			FusionOrderListFragment.ptrListViewOf(fragment).setRefreshFinish(true);
		}
		// More pages are offered only while the fragment's page is below the total and this page
		// was non-empty; page 2 of 2, or an empty list, ends load-more.
		FusionOrderListFragment.ptrListViewOf(fragment).loadMoreFinish(
				FusionOrderListFragment.pageOf(fragment) >= totalPages || orders.size() <= 0 ? false : true);
		if (isLoadMore) {
			FusionOrderListFragment.adapterOf(fragment).addData(orders);
		} else {
			FusionOrderListFragment.adapterOf(fragment).updateData(orders);
		}
	}

	public void handleFailure(CombineOrderListResult result) {
		if (isLoadMore) {
			// A failed load-more steps the page number back, so the next attempt retries the same
			// page.
			FusionOrderListFragment.pageBack(fragment);
			FusionOrderListFragment.ptrListViewOf(fragment).loadMoreError();
		} else {
			FusionOrderListFragment.ptrListViewOf(fragment).setRefreshFinish(false);
		}
	}

}
