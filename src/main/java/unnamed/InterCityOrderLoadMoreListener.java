/*
 * Starts an order load with the flag set to true whenever the list's load-more begins. The refresh
 * listener makes the same call with false.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.widget.ptr.loadmore.LoadMoreContainer;
import com.baidu.lbs.bus.lib.common.widget.ptr.loadmore.OnLoadMoreStartListener;
import com.baidu.lbs.bus.plugin.passenger.page.intercity.InterCityOrderListFragment;

public class InterCityOrderLoadMoreListener implements OnLoadMoreStartListener {
    final InterCityOrderListFragment fragment;

    public InterCityOrderLoadMoreListener(InterCityOrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreStart(final LoadMoreContainer container) {
        // The container is not used, and the fragment is reached only through its static helper.
        InterCityOrderListFragment.loadOrdersStatic(fragment, true);
    }
}
