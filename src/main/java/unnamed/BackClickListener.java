/*
 * Click handler that finishes the host activity of the given carpool add-order page, so tapping
 * the view closes that screen.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.plugin.passenger.page.carpool.CarpoolAddOrderPage;

public class BackClickListener implements View.OnClickListener {
	final CarpoolAddOrderPage page;

	public BackClickListener(CarpoolAddOrderPage page) {
		this.page = page;
	}

	@Override
	public void onClick(View v) {
		CarpoolAddOrderPage.getHostActivity(page).finish();
	}
}
