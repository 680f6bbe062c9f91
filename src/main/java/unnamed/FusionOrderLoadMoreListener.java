/*
 * Loads the next page of combined orders when the list's load-more footer triggers, passing true
 * to mark the request as a load-more rather than a refresh.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.widget.ptr.loadmore.LoadMoreContainer;
import com.baidu.lbs.bus.lib.common.widget.ptr.loadmore.OnLoadMoreStartListener;
import com.baidu.lbs.bus.plugin.passenger.page.FusionOrderListFragment;

public class FusionOrderLoadMoreListener implements OnLoadMoreStartListener {

	final FusionOrderListFragment fragment;

	public FusionOrderLoadMoreListener(FusionOrderListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onLoadMoreStart(LoadMoreContainer loadMoreContainer) {
		// Without a login nothing is requested, and nothing here ends the load-more state.
		if (BusAppContext.isLogin())
			FusionOrderListFragment.requestOrders(fragment,true);
	}

}
