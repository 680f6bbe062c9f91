/*
 * When a dialog on the order details page is dismissed, this unselects the bottom pay bar's arrow;
 * the dialog argument is ignored.
 */
package unnamed;

import android.content.DialogInterface;

import com.baidu.lbs.bus.plugin.passenger.page.bus.BusOrderDetailsPage;

public class OrderDetailsDismissListener implements DialogInterface.OnDismissListener {
    final BusOrderDetailsPage page;

    public OrderDetailsDismissListener(BusOrderDetailsPage page) {
        this.page = page;
    }

	@Override
public void onDismiss(final DialogInterface dialog) {
			BusOrderDetailsPage.getBottomPay(page).unSelectArrow();
		}
}
