/*
 * When the user confirms taking the ride, sends a confirm request for the order id taken from the
 * "orderid" extra of the activity's launch intent. The request shows a loading dialog, and
 * CarpoolConfirmTakeCallback handles the reply.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.cloudapi.OrderApi;
import com.baidu.lbs.bus.plugin.passenger.page.carpool.CarpoolOrderDetailsPage;
import com.baidu.lbs.bus.plugin.passenger.widget.ConfirmTakeDialog;

public class CarpoolConfirmTakeListener implements ConfirmTakeDialog.OnConfirmTakeListener {
    final CarpoolOrderDetailsPage page;

    public CarpoolConfirmTakeListener(CarpoolOrderDetailsPage page) {
        super();
        this.page = page;
    }

    @Override
    public void onConfirmTake() {
        OrderApi.confirmCarpoolOrder(page.getActivity().getIntent().getStringExtra("orderid"))
            .enableLoadingDialog(page.getActivity()).get(new CarpoolConfirmTakeCallback(this));
    }

}
