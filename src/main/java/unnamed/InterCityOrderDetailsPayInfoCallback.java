/*
 * Receives the pay-info reply for an order details page. Because the callback is declared raw,
 * each result is cast to PayInfoResult, and the request must deliver that type. Success passes the
 * result's data to the page to start the polymer payment; failure reloads the page's order details
 * with refresh false.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.PayInfoResult;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.plugin.passenger.page.intercity.InterCityOrderDetailsPage;

public class InterCityOrderDetailsPayInfoCallback implements RequestCallback{

    final InterCityOrderDetailsPage page;

    public InterCityOrderDetailsPayInfoCallback(InterCityOrderDetailsPage page) {
        this.page = page;
    }

    @Override
    public void onFailure(final BaseResult result) {
        // The cast throws ClassCastException if a different BaseResult subtype arrives.
        handlePayFailure((PayInfoResult) result);
    }

    @Override
    public void onSuccess(final BaseResult result) {
        handlePayInfo((PayInfoResult) result);
    }

    public void handlePayInfo(final PayInfoResult result) {
        InterCityOrderDetailsPage.callStartPolymerPay(page, result.getData());
    }

    public void handlePayFailure(final PayInfoResult result) {
        InterCityOrderDetailsPage.callLoadOrderDetails(page, false);
    }

}
