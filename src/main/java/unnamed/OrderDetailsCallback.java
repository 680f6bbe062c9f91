package unnamed;

import com.baidu.lbs.bus.lib.common.base.BusBaseActivity;
import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.InterCityBusOrderDetailsResult;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.lib.common.utils.EnvironmentUtils.Network;
import com.baidu.lbs.bus.lib.common.widget.ptr.empty.EmptyState;
import com.baidu.lbs.bus.plugin.passenger.page.intercity.InterCityOrderDetailsPage;

/**
 * Handles the order details reply for a page, casting each result to
 * InterCityBusOrderDetailsResult. Success stores the details on the page, broadcasts them, then
 * binds the driver and car, status, contact, order info and price. The refresh flag decides how
 * loading feedback ends: true updates the activity's empty state, false dismisses the page's
 * loading dialog. Neither branch does anything once the page is no longer added.
 */
public class OrderDetailsCallback implements RequestCallback {

    final InterCityOrderDetailsPage page;

    final boolean refresh;

    final BusBaseActivity activity;

    public OrderDetailsCallback(InterCityOrderDetailsPage page, boolean refresh, BusBaseActivity activity) {
        this.page = page;
        this.refresh = refresh;
        this.activity = activity;
    }

    @Override
    public void onFailure(final BaseResult data) {
        handleDetailsFailure((InterCityBusOrderDetailsResult) data);
    }

    @Override
    public void onSuccess(final BaseResult data) {
        handleDetailsSuccess((InterCityBusOrderDetailsResult) data);
    }

    public void handleDetailsSuccess(final InterCityBusOrderDetailsResult data) {
        // A reply can arrive after the fragment is detached; isAdded() skips all UI work in that
        // case.
        if (page.isAdded()) {

            // Stored first because each bind call below reads the details back through
            // getOrderDetails.
            InterCityOrderDetailsPage.setOrderDetails(page, data.getData());

            EventNotification.getInstance().notify(Event.INTER_CITY_REQUEST_ORDER_DETAILS_SUCCESS,
                    InterCityOrderDetailsPage.getOrderDetails(page));

            InterCityOrderDetailsPage.callBindDriver(page, InterCityOrderDetailsPage.getOrderDetails(page).getDriver(),
                    InterCityOrderDetailsPage.getOrderDetails(page).getCar());

            InterCityOrderDetailsPage.callBindOrderStatus(page, InterCityOrderDetailsPage.getOrderDetails(page));

            InterCityOrderDetailsPage.callBindContact(page, InterCityOrderDetailsPage.getOrderDetails(page));

            InterCityOrderDetailsPage.callBindOrderInfo(page, InterCityOrderDetailsPage.getOrderDetails(page));

            InterCityOrderDetailsPage.callBindPrice(page, InterCityOrderDetailsPage.getOrderDetails(page));

            if (refresh) {
                // NONE clears the empty state once data has loaded.
                activity.updateEmptyState(EmptyState.NONE);
            } else {
                page.dismissLoadingDialog();
            }
        }
    }

    public void handleDetailsFailure(final InterCityBusOrderDetailsResult data) {
        if (page.isAdded()) {
            if (!refresh) {
                page.dismissLoadingDialog();
            } else {
                // On failure, a device with a network shows FAILED, and one without a network
                // shows WIFI_OFF.
                if (Network.isNetWorkAvailable()) {
                    activity.updateEmptyState(EmptyState.FAILED);
                } else {
                    activity.updateEmptyState(EmptyState.WIFI_OFF);
                }
            }
        }
    }

}
