/*
 * Runnable that reloads the order details page and broadcasts BUS_ORDER_STATUS_CHANGED, but only
 * while the page's activity exists and is not finishing.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.plugin.passenger.page.bus.BusOrderDetailsPage;

public class OrderStatusRefreshTask implements Runnable {
    final BusOrderDetailsPage page;

    public OrderStatusRefreshTask(BusOrderDetailsPage page) {
        this.page = page;
    }

	@Override
public void run() {
			// The guard turns any run after the activity has closed into a no-op.
			if (page.getActivity() != null && !page.getActivity().isFinishing()) {
				BusOrderDetailsPage.loadDetails(page, false);
				EventNotification.getInstance().notify(Event.BUS_ORDER_STATUS_CHANGED);
			}
		}
}
