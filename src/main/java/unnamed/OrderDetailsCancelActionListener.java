/*
 * On an action click, opens the order details page's cancel dialog with the flag false. It is the
 * counterpart of OrderDetailsActionClickListener, which passes true.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.base.Action;
import com.baidu.lbs.bus.lib.common.base.OnActionClickListener;
import com.baidu.lbs.bus.plugin.passenger.page.bus.BusOrderDetailsPage;

public class OrderDetailsCancelActionListener implements OnActionClickListener {
    final BusOrderDetailsPage page;

    public OrderDetailsCancelActionListener(BusOrderDetailsPage page) {
        this.page = page;
    }

	@Override
public void onClick(Action action) {
		BusOrderDetailsPage.showCancelDialog(page, false);
	}
}
