/*
 * Handles the response to requesting payment info for an intercity order. On success it announces
 * a schedule status change and passes the returned pay info to the module's pay step with the same
 * callback. On failure the caller receives the error number first, then specific error codes
 * trigger schedule updates built from the order data given at construction.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.cloudapi.data.InterCityScheduleDetails;
import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.PayInfoResult;
import com.baidu.lbs.bus.lib.common.modules.BroadcastID;
import com.baidu.lbs.bus.lib.common.modules.addorder.AddOrderData;
import com.baidu.lbs.bus.lib.common.modules.core.broadcast.BroadcastManager;
import com.baidu.lbs.bus.lib.common.modules.core.message.OnMessageResponseCallback;
import com.baidu.lbs.bus.lib.common.modules.intercity.InterCityAddOrderModule;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;

public class InterCityPayRequestCallback implements RequestCallback {

    final InterCityAddOrderModule module;

    final OnMessageResponseCallback callback;

    final AddOrderData data;

    public InterCityPayRequestCallback(InterCityAddOrderModule module, OnMessageResponseCallback callback, AddOrderData data) {
        this.module = module;
        this.callback = callback;
        this.data = data;
    }

    @Override
    public void onFailure(BaseResult result) {
        handleAddOrderFailure((PayInfoResult) result);
    }

    @Override
    public void onSuccess(BaseResult result) {
        onPayInfoReceived((PayInfoResult) result);
    }

    public void onPayInfoReceived(PayInfoResult result) {

        EventNotification.getInstance().notify(Event.INTER_CITY_BUS_SCHEDULE_STATUS_CHANGED);

        // Payment continues only through the module; this class does not call the callback on
        // success.
        InterCityAddOrderModule.pay(module, result.getData(), callback);
    }

    public void handleAddOrderFailure(PayInfoResult result) {

        if (callback != null) {
            callback.onResponseFail(result.errno);
        }

        // Read before the branches; only the 11111, 11015 and 11002 branches use it.
        InterCityScheduleDetails scheduleDetails = this.data.getInterCityScheduleDetails();

        // Codes not matched below cause no broadcast or event beyond the callback failure above.
        if (result.errno == 10003) {
            EventNotification.getInstance().notify(Event.INTER_CITY_BUS_SCHEDULE_STATUS_CHANGED);
        } else if (result.errno == 11111) {
            // For 11111 the whole order data is broadcast and the schedule details are sent to
            // details listeners without change.
            BroadcastManager.getInstance().sendBroadcast(BroadcastID.INTERCITY_ADD_ORDER_SCHEDULE_CHANGED, data);
            EventNotification.getInstance().notify(Event.INTER_CITY_BUS_SCHEDULE_DETAILS_CHANGED, scheduleDetails);
        } else if (result.errno == 11015) {
            // For 11015 and 11002 the details object is changed in place with setCansellcount(0)
            // before the details and status events go out, so listeners see the zero.
            scheduleDetails.setCansellcount(0);
            EventNotification.getInstance().notify(Event.INTER_CITY_BUS_SCHEDULE_DETAILS_CHANGED, scheduleDetails);
            EventNotification.getInstance().notify(Event.INTER_CITY_BUS_SCHEDULE_STATUS_CHANGED);
        } else if (result.errno == 11002) {
            scheduleDetails.setCansellcount(0);
            EventNotification.getInstance().notify(Event.INTER_CITY_BUS_SCHEDULE_DETAILS_CHANGED, scheduleDetails);
            EventNotification.getInstance().notify(Event.INTER_CITY_BUS_SCHEDULE_STATUS_CHANGED);
        }
    }
}
