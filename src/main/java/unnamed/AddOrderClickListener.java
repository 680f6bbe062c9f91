/*
 * Handles a click by passing the stored page to BusAddOrderPage's static finishPage; the clicked
 * view is not read.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.plugin.passenger.page.bus.BusAddOrderPage;

public class AddOrderClickListener implements View.OnClickListener {
    final BusAddOrderPage page;

    public AddOrderClickListener(BusAddOrderPage page) {
        this.page = page;
    }

	@Override
public void onClick(View v) {
			BusAddOrderPage.finishPage(page);
		}
}
