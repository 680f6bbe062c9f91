/*
 * Reacts to the return-trip checkbox on the carpool add-order page. It shows or hides the return
 * divider and the return info section together, and then refreshes the price details.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.page.carpool.CarpoolAddOrderPage;

public class ReturnTripCheckListener implements
		CompoundButton.OnCheckedChangeListener {
	final CarpoolAddOrderPage page;

	public ReturnTripCheckListener(CarpoolAddOrderPage page) {
		this.page = page;
	}

	@Override
	public void onCheckedChanged(CompoundButton button, boolean isChecked) {
		// When the box is checked, the page's return seat check must pass, or nothing else
		// happens: the sections and the price stay as they were. Unchecking never runs the check.
		if (isChecked && !CarpoolAddOrderPage.callCheckReturnSeats(page, true)) {
			return;
		}
		View view = page.getView();
		if (view != null) {
			view.findViewById(R.id.divider_carpool_add_order_return)
					.setVisibility(isChecked ? View.VISIBLE : View.GONE);
			view.findViewById(R.id.layout_carpool_add_order_return_info)
					.setVisibility(isChecked ? View.VISIBLE : View.GONE);
		}
		// The price refresh needs the page's view, so it is skipped while the page has none.
		if (page.getView() != null) {
			CarpoolAddOrderPage.callRefreshPriceDetails(page, page.getView(), CarpoolAddOrderPage.accessSchedule(page));
		}
	}
}
