/*
 * Chains the second step of an intercity order: when the preceding step succeeds, its data,
 * expected to be an AddOrderData, is submitted through the module with the stored activity and
 * downstream callback; a failure skips submission and only forwards the error code to that
 * callback when one is set.
 */
package unnamed;

import android.app.Activity;

import com.baidu.lbs.bus.lib.common.modules.addorder.AddOrderData;
import com.baidu.lbs.bus.lib.common.modules.core.message.OnMessageResponseCallback;
import com.baidu.lbs.bus.lib.common.modules.intercity.InterCityAddOrderModule;

public class InterCityAddOrderSuccessCallback extends OnMessageResponseCallback {

    final InterCityAddOrderModule module;

    final OnMessageResponseCallback callback;

    final Activity activity;

    public InterCityAddOrderSuccessCallback(InterCityAddOrderModule module, Activity activity, OnMessageResponseCallback callback) {
        this.module = module;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onResponseSuccess(Object data) {
        submitOrder((AddOrderData) data);
    }

    public void submitOrder(AddOrderData data) {
        InterCityAddOrderModule.submitOrder(module, data, activity, callback);
    }

    @Override
    public void onResponseFail(int error) {
        if (callback != null) {
            callback.onResponseFail(error);
        }
    }

}
