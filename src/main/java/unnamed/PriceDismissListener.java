/*
 * Dismiss listener that clears the selected state of the add-order page's price row whenever the
 * dialog it is attached to closes.
 */
package unnamed;

import android.content.DialogInterface;

import com.baidu.lbs.bus.plugin.passenger.page.carpool.CarpoolAddOrderPage;

public class PriceDismissListener implements DialogInterface.OnDismissListener {
	final CarpoolAddOrderPage page;

	public PriceDismissListener(CarpoolAddOrderPage page) {
		this.page = page;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		CarpoolAddOrderPage.getPriceLayout(page).setSelected(false);
	}
}
