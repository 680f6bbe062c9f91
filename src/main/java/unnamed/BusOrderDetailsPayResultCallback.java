/*
 * After a wallet payment, this reloads the order details page and broadcasts
 * BUS_ORDER_STATUS_CHANGED for other observers. Status and message are never inspected, so success
 * and failure take the same path.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.WalletHelper;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.plugin.passenger.page.bus.BusOrderDetailsPage;

public class BusOrderDetailsPayResultCallback implements WalletHelper.IPayCallback {
    final BusOrderDetailsPage page;

    public BusOrderDetailsPayResultCallback(BusOrderDetailsPage page) {
        this.page = page;
    }

	@Override
public void onPayResult(int status, String message) {
			BusOrderDetailsPage.loadDetails(page, true);
			EventNotification.getInstance().notify(Event.BUS_ORDER_STATUS_CHANGED);
		}
}
