/*
 * On click, sends a cancel request for one inter-city order, with a loading dialog on the page's
 * activity. The reply goes to a CancelOrderCallback, which reaches the page through this listener.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.lib.common.cloudapi.OrderApi;
import com.baidu.lbs.bus.plugin.passenger.page.intercity.InterCityOrderDetailsPage;

public class CancelOrderClickListener implements View.OnClickListener {

    final InterCityOrderDetailsPage page;

    final String orderId;

    public CancelOrderClickListener(InterCityOrderDetailsPage page, String orderId) {
        this.page = page;
        this.orderId = orderId;
    }

    @Override
    public void onClick(View v) {
        OrderApi.cancelInterCityOrder(orderId)
                .enableLoadingDialog(page.getActivity()).get(new CancelOrderCallback(this));

    }
}
