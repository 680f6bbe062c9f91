/*
 * Wallet payment callback for a bus order: whatever the pay status, it signals that bus order
 * status changed, then reads the order id from the pay parameters. A missing or empty id produces
 * a toast and a failure with code 0; otherwise the caller gets a BUS_ADD_ORDER_ADD_ORDER check
 * carrying the order id and the remark given at construction.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.WalletHelper;
import com.baidu.lbs.bus.lib.common.cloudapi.data.PayInfo;
import com.baidu.lbs.bus.lib.common.modules.UIAsyncMessageID;
import com.baidu.lbs.bus.lib.common.modules.bus.AddOrderResult;
import com.baidu.lbs.bus.lib.common.modules.bus.BusAddOrderModule;
import com.baidu.lbs.bus.lib.common.modules.core.message.OnMessageResponseCallback;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;

public class BusAddOrderPayCallback implements WalletHelper.IPayCallback {

    final BusAddOrderModule module;

    final PayInfo payInfo;

    final OnMessageResponseCallback callback;

    /**
     * Passed through unchanged into AddOrderResult; a null value is not checked here.
     */
    final String remark;

    public BusAddOrderPayCallback(BusAddOrderModule module, PayInfo payInfo, OnMessageResponseCallback callback, String remark) {
        this.module = module;
        this.payInfo = payInfo;
        this.callback = callback;
        this.remark = remark;
    }

    @Override
    public void onPayResult(int status, String msg) {
        // Sent before the order id check, so listeners are told on every pay result, including one
        // with no order id.
        EventNotification.getInstance().notify(Event.BUS_ORDER_STATUS_CHANGED);
        String orderId = payInfo.getPayParam().get("orderId");
        if (StringUtils.isEmpty(orderId)) {
            PromptUtils.showToast("数据异常，请重新下订单");
            if (callback != null) {
                callback.onResponseFail(0);
            }
        } else {
            if (callback != null) {
                callback.onMessageResponseCheck(UIAsyncMessageID.BUS_ADD_ORDER_ADD_ORDER, new AddOrderResult(orderId, remark));
            }
        }
    }
}
