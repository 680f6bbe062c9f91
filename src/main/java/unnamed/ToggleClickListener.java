package unnamed;

import android.view.View;

import com.baidu.lbs.bus.plugin.passenger.page.intercity.InterCityOrderDetailsPage;

/**
 * Click handler that toggles the order details page's price details, whatever view it is attached
 * to.
 */
public class ToggleClickListener implements android.view.View.OnClickListener {

    final InterCityOrderDetailsPage page;

    public ToggleClickListener(InterCityOrderDetailsPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        InterCityOrderDetailsPage.callTogglePriceDetails(page);
    }
}
