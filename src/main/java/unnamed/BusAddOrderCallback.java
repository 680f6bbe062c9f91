/*
 * Relays the result of an add-order message. A successful response goes to
 * BusAddOrderModule.startAddOrder together with the stored module, activity and downstream
 * callback. A failure is passed on to that callback.
 */
package unnamed;

import android.app.Activity;

import com.baidu.lbs.bus.lib.common.modules.addorder.AddOrderData;
import com.baidu.lbs.bus.lib.common.modules.bus.BusAddOrderModule;
import com.baidu.lbs.bus.lib.common.modules.core.message.OnMessageResponseCallback;

public class BusAddOrderCallback extends OnMessageResponseCallback {
    final BusAddOrderModule module;
    final Activity activity;
    final OnMessageResponseCallback callback;

    public BusAddOrderCallback(BusAddOrderModule module_, Activity activity_, OnMessageResponseCallback callback_) {
        module = module_;
        activity = activity_;
        callback = callback_;
    }

    @Override
    public void onResponseSuccess(Object data) {
        // The payload must be an AddOrderData; any other type throws ClassCastException here.
        handleOrderData((AddOrderData) data);
    }

    public void handleOrderData(AddOrderData orderData) {
        BusAddOrderModule.startAddOrder(module, orderData, activity, callback);
    }

    @Override
    public void onResponseFail(int errNo) {
        // callback may be null, in which case the error code is dropped.
        if (callback != null) {
            callback.onResponseFail(errNo);
        }
    }
}
