/*
 * Click handler that asks the carpool add-order page to submit its order, with no checks of its
 * own.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.plugin.passenger.page.carpool.CarpoolAddOrderPage;

public class SubmitClickListener implements View.OnClickListener {
	final CarpoolAddOrderPage page;

	public SubmitClickListener(CarpoolAddOrderPage page) {
		this.page = page;
	}

	@Override
	public void onClick(View v) {
		CarpoolAddOrderPage.callSubmitOrder(page);
	}
}
