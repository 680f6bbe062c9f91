/*
 * On click, flips the bottom pay bar's arrow and toggles the price details popup in the same step,
 * so both change state together.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.plugin.passenger.page.bus.BusOrderDetailsPage;

public class OrderArrowClickListener implements View.OnClickListener {
    final BusOrderDetailsPage page;

    public OrderArrowClickListener(BusOrderDetailsPage page) {
        this.page = page;
    }

	@Override
public void onClick(View v) {
			BusOrderDetailsPage.getBottomPay(page).toggleArrow();
			BusOrderDetailsPage.getPriceDetailsPopup(page).toggle();
		}
}
