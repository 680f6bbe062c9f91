/*
 * On an action click, opens the order details page's cancel dialog with the flag true.
 * OrderDetailsCancelActionListener makes the same call with false.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.base.Action;
import com.baidu.lbs.bus.lib.common.base.OnActionClickListener;
import com.baidu.lbs.bus.plugin.passenger.page.bus.BusOrderDetailsPage;

public class OrderDetailsActionClickListener implements OnActionClickListener {
    final BusOrderDetailsPage page;

    public OrderDetailsActionClickListener(BusOrderDetailsPage page) {
        this.page = page;
    }

	@Override
public void onClick(Action action) {
		BusOrderDetailsPage.showCancelDialog(page, true);
	}
}
