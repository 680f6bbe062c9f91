/*
 * Handles pull-to-refresh on the combined order list by requesting orders with the load-more flag
 * set to false; unlike the load-more listener, it does not check the login state first.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.widget.ptr.OnRefreshStartListener;
import com.baidu.lbs.bus.lib.common.widget.ptr.PtrView;
import com.baidu.lbs.bus.plugin.passenger.page.FusionOrderListFragment;

public class FusionOrderRefreshListener implements OnRefreshStartListener {

	final FusionOrderListFragment fragment;

	public FusionOrderRefreshListener(FusionOrderListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefreshStart(PtrView ptrView) {
		FusionOrderListFragment.requestOrders(fragment,false);
	}

}
