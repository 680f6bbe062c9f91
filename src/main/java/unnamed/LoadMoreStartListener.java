/*
 * Load-more trigger for the bus ticket order list. When the container starts loading more, the
 * fragment loads the order list with the flag set to true, matching the loadMore case in
 * OrderListCallback.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.widget.ptr.loadmore.LoadMoreContainer;
import com.baidu.lbs.bus.lib.common.widget.ptr.loadmore.OnLoadMoreStartListener;
import com.baidu.lbs.bus.plugin.passenger.page.bus.BusTicketOrderListFragment;

public class LoadMoreStartListener implements OnLoadMoreStartListener {
	final BusTicketOrderListFragment fragment;

	public LoadMoreStartListener(BusTicketOrderListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onLoadMoreStart(LoadMoreContainer container) {
		BusTicketOrderListFragment.loadOrderList(fragment, true);
	}
}
