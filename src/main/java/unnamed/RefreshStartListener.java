/*
 * Pull-to-refresh trigger for the bus ticket order list. Starting a refresh loads the order list
 * with the flag set to false, the replacing counterpart of LoadMoreStartListener.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.widget.ptr.OnRefreshStartListener;
import com.baidu.lbs.bus.lib.common.widget.ptr.PtrView;
import com.baidu.lbs.bus.plugin.passenger.page.bus.BusTicketOrderListFragment;

public class RefreshStartListener implements OnRefreshStartListener {
	final BusTicketOrderListFragment fragment;

	public RefreshStartListener(BusTicketOrderListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefreshStart(PtrView view) {
		BusTicketOrderListFragment.loadOrderList(fragment, false);
	}
}
