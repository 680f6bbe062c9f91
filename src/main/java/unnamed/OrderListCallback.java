/*
 * Handles order list responses for both pull-to-refresh and load-more, chosen by the loadMore flag
 * given at construction. On success it ends the refresh (refresh case only), reports whether more
 * pages remain, and either appends to or replaces the adapter data. On failure it calls pageBack
 * and shows the load-more error, or marks the refresh as failed.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.cloudapi.data.BusOrder;
import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.OrderListResult;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.plugin.passenger.page.bus.BusTicketOrderListFragment;

import java.util.List;

public class OrderListCallback implements RequestCallback {
	final BusTicketOrderListFragment fragment;
	final boolean loadMore;

	public OrderListCallback(BusTicketOrderListFragment fragment,
			boolean loadMore) {
		this.fragment = fragment;
		this.loadMore = loadMore;
	}

	@Override
	public void onFailure(BaseResult baseResult) {
		handleFailure((OrderListResult) baseResult);
	}

	@Override
	public void onSuccess(BaseResult baseResult) {
		handleSuccess((OrderListResult) baseResult);
	}

	public void handleSuccess(OrderListResult result) {
		List<BusOrder> orderList = result.getData().getOrderList();
		int totalPage = result.getData().getTotalPage();
		// Only a refresh is ended here. A load-more response is closed by loadMoreFinish below.
		if (!loadMore) {
			BusTicketOrderListFragment.getPtrView(fragment).setRefreshFinish(true);
		}
		// More pages remain only when the current page is below the total and this response held
		// orders. For example, page 2 of 3 with 10 orders gives true, page 3 of 3 gives false, and
		// page 1 of 3 with 0 orders gives false.
		boolean hasMore = !(BusTicketOrderListFragment.getCurrentPage(fragment) >= totalPage || orderList
				.size() <= 0);
		BusTicketOrderListFragment.getPtrView(fragment).loadMoreFinish(hasMore);
		// A load-more appends the new page to the current rows, while a refresh replaces them all.
		if (loadMore) {
			BusTicketOrderListFragment.getOrderAdapter(fragment).addData(orderList);
		} else {
			BusTicketOrderListFragment.getOrderAdapter(fragment).updateData(orderList);
		}
	}

	public void handleFailure(OrderListResult result) {
		if (loadMore) {
			BusTicketOrderListFragment.pageBack(fragment);
			BusTicketOrderListFragment.getPtrView(fragment).loadMoreError();
		} else {
			BusTicketOrderListFragment.getPtrView(fragment).setRefreshFinish(false);
		}
	}
}
