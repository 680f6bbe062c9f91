/*
 * Starts an order load with the flag set to false when a pull-to-refresh begins. The load-more
 * listener makes the same call with true.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.widget.ptr.OnRefreshStartListener;
import com.baidu.lbs.bus.lib.common.widget.ptr.PtrView;
import com.baidu.lbs.bus.plugin.passenger.page.intercity.InterCityOrderListFragment;

public class InterCityOrderRefreshStartListener implements OnRefreshStartListener {

    final InterCityOrderListFragment fragment;

    public InterCityOrderRefreshStartListener(InterCityOrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefreshStart(final PtrView ptrView) {
        // ptrView is not used; the fragment alone decides what gets loaded.
        InterCityOrderListFragment.loadOrdersStatic(fragment, false);
    }
}
