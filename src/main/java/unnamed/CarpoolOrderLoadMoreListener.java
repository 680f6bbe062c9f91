/*
 * When the list's load-more indicator starts, asks the fragment to load orders with the load-more
 * flag set to true, as opposed to the false used by the refresh listener.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.widget.ptr.loadmore.LoadMoreContainer;
import com.baidu.lbs.bus.lib.common.widget.ptr.loadmore.OnLoadMoreStartListener;
import com.baidu.lbs.bus.plugin.passenger.page.carpool.CarpoolOrderListFragment;

public class CarpoolOrderLoadMoreListener implements OnLoadMoreStartListener {
    final CarpoolOrderListFragment fragment;
    
    public CarpoolOrderLoadMoreListener(CarpoolOrderListFragment f) {
        fragment = f;
    }
    
    @Override
    public void onLoadMoreStart(LoadMoreContainer loadMoreContainer) {
        CarpoolOrderListFragment.loadOrders(fragment, true);
    }
}
