package unnamed;

import com.baidu.lbs.bus.lib.common.widget.ptr.OnRetryListener;
import com.baidu.lbs.bus.plugin.passenger.page.intercity.InterCityOrderDetailsPage;

/**
 * Retry hook that reloads the order details page, passing the refresh flag it was constructed with
 * unchanged.
 */
public class RetryLoadListener implements OnRetryListener {

    final boolean refresh;
    final InterCityOrderDetailsPage page;

    public RetryLoadListener(InterCityOrderDetailsPage page, boolean refresh) {
        this.page = page;
        this.refresh = refresh;
    }

    @Override
    public void onRetry() {
        InterCityOrderDetailsPage.callLoadOrderDetails(page, refresh);
    }
}
