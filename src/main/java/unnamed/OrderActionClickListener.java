package unnamed;

import com.baidu.lbs.bus.lib.common.base.Action;
import com.baidu.lbs.bus.lib.common.base.OnActionClickListener;
import com.baidu.lbs.bus.plugin.passenger.page.intercity.InterCityOrderDetailsPage;

/**
 * Action bar handler for the order details page: any action click shows the page's cancel dialog,
 * whatever Action is passed.
 */
public class OrderActionClickListener implements OnActionClickListener {

    final InterCityOrderDetailsPage page;

    public OrderActionClickListener(InterCityOrderDetailsPage page) {
        this.page = page;
    }

    @Override
    public void onClick(Action action) {
        InterCityOrderDetailsPage.callShowCancelDialog(page);
    }
}
