/*
 * On a view click, asks the order details page to cancel the order, passing the isAction flag
 * fixed at construction.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.plugin.passenger.page.bus.BusOrderDetailsPage;

public class OrderDetailsToggleClickListener implements View.OnClickListener {
    final BusOrderDetailsPage page;

    final boolean isAction;

	public OrderDetailsToggleClickListener(BusOrderDetailsPage page, boolean isAction) {
		this.page = page;
		this.isAction = isAction;
	}

	@Override
public void onClick(View v) {
				BusOrderDetailsPage.cancelOrder(page, isAction);
			}
}
