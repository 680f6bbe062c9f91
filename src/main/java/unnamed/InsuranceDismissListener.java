/*
 * When the dialog this listener is attached to is dismissed, deselects both the bottom pay
 * layout's arrow and the page's arrow view.
 */
package unnamed;

import android.content.DialogInterface;

import com.baidu.lbs.bus.plugin.passenger.page.intercity.InterCityOrderDetailsPage;

public class InsuranceDismissListener implements DialogInterface.OnDismissListener{

    final InterCityOrderDetailsPage page;

    public InsuranceDismissListener(InterCityOrderDetailsPage page) {
        this.page = page;
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        InterCityOrderDetailsPage.getBottomPayLayout(page).unSelectArrow();
        InterCityOrderDetailsPage.getArrowView(page).setSelected(false);
    }
}
