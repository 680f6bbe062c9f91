/*
 * On click, sends a cancel request for the stored carpool order id with a loading dialog on the
 * page's activity. CarpoolCancelOrderCallback handles the reply and reads the page back from this
 * listener.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.lib.common.cloudapi.OrderApi;
import com.baidu.lbs.bus.plugin.passenger.page.carpool.CarpoolOrderDetailsPage;

public class CarpoolCancelOrderListener implements View.OnClickListener {
    final CarpoolOrderDetailsPage page;
    final String orderId;
    
    public CarpoolCancelOrderListener(CarpoolOrderDetailsPage page, String orderId) {
        super();
        this.page = page;
        this.orderId = orderId;
    }

    @Override
    public void onClick(View v) {
        OrderApi.cancelCarpoolOrder(orderId).enableLoadingDialog(page.getActivity()).get(new CarpoolCancelOrderCallback(this));
    }
}
