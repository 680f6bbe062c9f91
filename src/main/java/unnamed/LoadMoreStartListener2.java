package unnamed;

import com.baidu.lbs.bus.lib.common.widget.ptr.loadmore.LoadMoreContainer;
import com.baidu.lbs.bus.lib.common.widget.ptr.loadmore.OnLoadMoreStartListener;
import com.baidu.lbs.bus.plugin.passenger.page.intercity.InterCityOrderListFragment;

public class LoadMoreStartListener2 implements OnLoadMoreStartListener {
    final InterCityOrderListFragment fragment;

    public LoadMoreStartListener2(InterCityOrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreStart(final LoadMoreContainer container) {
        InterCityOrderListFragment.loadOrdersStatic(fragment, true);
    }
}
