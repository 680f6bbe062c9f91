/*
 * When pull-to-refresh starts, asks the fragment to load orders with the load-more flag set to
 * false, the refresh path rather than the one CarpoolOrderLoadMoreListener uses.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.widget.ptr.OnRefreshStartListener;
import com.baidu.lbs.bus.lib.common.widget.ptr.PtrView;
import com.baidu.lbs.bus.plugin.passenger.page.carpool.CarpoolOrderListFragment;

public class CarpoolOrderRefreshListener implements OnRefreshStartListener {
    final CarpoolOrderListFragment fragment;

    public CarpoolOrderRefreshListener(CarpoolOrderListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onRefreshStart(PtrView ptrView) {
        CarpoolOrderListFragment.loadOrders(fragment, false);
    }
}
