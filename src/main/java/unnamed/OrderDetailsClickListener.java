/*
 * Routes clicks on the order details page by view id: the pay bar's toggle handle, its pay button,
 * the share layout and the share guide text. Ids that match none of these are ignored.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.lib.common.config.StatConfig;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.page.bus.BusOrderDetailsPage;

public class OrderDetailsClickListener implements View.OnClickListener {
    final BusOrderDetailsPage page;

    public OrderDetailsClickListener(BusOrderDetailsPage page) {
        this.page = page;
    }

	@Override
public void onClick(View v) {
			int id = v.getId();

			// The handle and pay button ids are read from the bottom pay widget on every click.
			// The handle flips the arrow and the price popup together, as OrderArrowClickListener
			// does.
			if (id == BusOrderDetailsPage.getBottomPay(page).getToggleHandleId()) {
				BusOrderDetailsPage.getBottomPay(page).toggleArrow();
				BusOrderDetailsPage.getPriceDetailsPopup(page).toggle();
			} else if (id == BusOrderDetailsPage.getBottomPay(page).getPayButtonId()) {
				BusOrderDetailsPage.loadPayment(page);
			} else if (id == R.id.layout_order_details_share) {
				BusOrderDetailsPage.showShareDialog(page);
				// Share clicks are also logged as a statistics event.
				StatConfig.onEvent(StatConfig.ACTION_LOGIN_ORDER_SHARE);
			} else if (id == R.id.tv_order_details_share_guide) {
				BusOrderDetailsPage.getShareBanner(page).toggle();
			}
		}
}
