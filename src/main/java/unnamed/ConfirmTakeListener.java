/*
 * When the user confirms in the confirm-take dialog, sends a confirm request for the current order
 * with a loading dialog and hands the reply to ConfirmTakeCallback.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.cloudapi.OrderApi;
import com.baidu.lbs.bus.plugin.passenger.page.intercity.InterCityOrderDetailsPage;
import com.baidu.lbs.bus.plugin.passenger.widget.InterCityBusConfirmTakeDialog.OnConfirmTakeListener;

public class ConfirmTakeListener implements OnConfirmTakeListener {

    final InterCityOrderDetailsPage page;

    public ConfirmTakeListener(InterCityOrderDetailsPage page) {
        this.page = page;
    }

    @Override
    public void onConfirmTake() {
        // The id comes from the hosting activity's "orderid" extra, the same key
        // OrderListItemClickListener uses when it opens the details activity.
        String orderId = page.getActivity().getIntent().getStringExtra("orderid");
        OrderApi.confirmInterCityOrder(orderId)
                .enableLoadingDialog(page.getActivity()).get(new ConfirmTakeCallback(this));
    }
}
