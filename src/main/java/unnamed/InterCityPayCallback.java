/*
 * Wallet payment callback for an intercity order: it signals the intercity order status change on
 * every pay result, whatever the status and message, then reads the order id from the pay
 * parameters and hands it to the caller as the success data.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.WalletHelper;
import com.baidu.lbs.bus.lib.common.cloudapi.data.PayInfo;
import com.baidu.lbs.bus.lib.common.modules.core.message.OnMessageResponseCallback;
import com.baidu.lbs.bus.lib.common.modules.intercity.InterCityAddOrderModule;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;

public class InterCityPayCallback implements WalletHelper.IPayCallback {

    final InterCityAddOrderModule module;

    final PayInfo payInfo;

    final OnMessageResponseCallback callback;

    public InterCityPayCallback(InterCityAddOrderModule module, PayInfo payInfo, OnMessageResponseCallback callback) {
        this.module = module;
        this.payInfo = payInfo;
        this.callback = callback;
    }

    @Override
    public void onPayResult(int status, String msg) {
        EventNotification.getInstance().notify(Event.INTER_CITY_BUS_ORDER_STATUS_CHANGED);
        String orderId = payInfo.getPayParam().get("orderId");
        // When the id is missing or empty the user sees a toast, but the caller gets neither
        // success nor failure.
        if (StringUtils.isEmpty(orderId)) {
            PromptUtils.showToast("数据异常，请重新下订单");
        } else {
            if (callback != null) {
                callback.onResponseSuccess(orderId);
            }
        }
    }
}
