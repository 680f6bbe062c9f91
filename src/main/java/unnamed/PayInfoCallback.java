/*
 * Handles the pay-info request for a bus order. On success, the returned PayInfo goes to
 * BusAddOrderModule.startWalletPay with the stored callback and the order data's fetcher phone. On
 * failure, two error codes trigger extra side effects, and the error number is then passed on to
 * the callback.
 */
package unnamed;

import android.app.Activity;

import com.baidu.lbs.bus.lib.common.cloudapi.data.PayInfo;
import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.PayInfoResult;
import com.baidu.lbs.bus.lib.common.modules.addorder.AddOrderData;
import com.baidu.lbs.bus.lib.common.modules.bus.BusAddOrderModule;
import com.baidu.lbs.bus.lib.common.modules.core.message.OnMessageResponseCallback;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;

public class PayInfoCallback implements RequestCallback {
    final BusAddOrderModule module;
    final OnMessageResponseCallback callback;
    final AddOrderData data;
    final Activity activity;

    public PayInfoCallback(BusAddOrderModule module_, OnMessageResponseCallback callback_,
                           AddOrderData data_, Activity activity_) {
        module = module_;
        callback = callback_;
        data = data_;
        activity = activity_;
    }

    @Override
    public void onFailure(BaseResult baseResult) {
        handleFailure((PayInfoResult) baseResult);
    }

    @Override
    public void onSuccess(BaseResult baseResult) {
        handlePayInfo((PayInfoResult) baseResult);
    }

    public void handlePayInfo(PayInfoResult result) {
        PayInfo payInfo = result.getData();
        BusAddOrderModule.startWalletPay(module, payInfo, callback, data.getFetcherPhone());
    }

    public void handleFailure(PayInfoResult result) {
        // errno 10003 sends the schedule-status-changed event, and 30002 finishes the activity;
        // any other code has no side effect here.
        if (result.errno == 10003) {
            EventNotification.getInstance().notify(Event.BUS_SCHEDULE_STATUS_CHANGED);
        } else if (result.errno == 30002) {
            activity.finish();
        }
        // Runs after either side effect, for every failure code, whenever a callback was supplied.
        if (callback != null) {
            callback.onResponseFail(result.errno);
        }
    }
}
