/*
 * When a dialog is dismissed, this clears the arrow selection on the add-order page's bottom pay
 * layout, whatever dialog closed.
 */
package unnamed;

import android.content.DialogInterface;

import com.baidu.lbs.bus.plugin.passenger.page.bus.BusAddOrderPage;

public class AddOrderDismissListener implements DialogInterface.OnDismissListener {
    final BusAddOrderPage page;

    public AddOrderDismissListener(BusAddOrderPage page) {
        this.page = page;
    }

	@Override
public void onDismiss(final DialogInterface dialog) {
			BusAddOrderPage.getBottomPayLayout(page).unSelectArrow();
		}
}
