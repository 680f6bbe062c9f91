/*
 * Handles the response to the intercity add-order request. On success, the data is taken as the
 * new order id, InterCityOrderDetailsActivity is opened with it, RESULT_OK is set and the
 * add-order page is finished. Failure codes 11015 and 11002 each end the page through a different
 * page helper, and other codes do nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.baidu.lbs.bus.lib.common.modules.core.message.OnMessageResponseCallback;
import com.baidu.lbs.bus.plugin.passenger.activity.InterCityOrderDetailsActivity;
import com.baidu.lbs.bus.plugin.passenger.page.intercity.InterCityAddOrderPage;

public class InterCityAddOrderResponseCallback extends OnMessageResponseCallback {
    final InterCityAddOrderPage page;

    public InterCityAddOrderResponseCallback(InterCityAddOrderPage page) {
        super();
        this.page = page;
    }
    
    @Override
    public void onResponseSuccess(Object data) {
        // The success data is cast to String, so a payload of any other type throws
        // ClassCastException.
        navigateToOrderDetails((String)data);
    }

    public void navigateToOrderDetails(String orderId) {
        if (InterCityAddOrderPage.activityOf(page) == null) {
            return;
        }

        Intent intent = new Intent(page.getActivity(), InterCityOrderDetailsActivity.class);
        intent.putExtra("orderid", orderId);
        page.startActivity(intent);

        // The result is set after the details screen starts and before the page finishes, so
        // whoever opened the add-order page receives RESULT_OK.
        InterCityAddOrderPage.pageActivityOf(page).setResult(Activity.RESULT_OK);
        InterCityAddOrderPage.finishAddOrder(page);
    }
    

    @Override
    public void onResponseFail(int error) {
        if (InterCityAddOrderPage.currentActivityOf(page) == null) {
            return;
        }

        switch (error) {
            case 11015: {
                InterCityAddOrderPage.finishAfterLogin(page);
                break;
            }
            case 11002: {
                InterCityAddOrderPage.finishAfterDismiss(page);
                break;
            }
            default:
                break;
        }
    }
}
