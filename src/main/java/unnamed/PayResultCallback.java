/*
 * Reacts to a wallet payment outcome by announcing that bus and carpool order status changed, then
 * reloading the handler's web view when one is present.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.WalletHelper;
import com.baidu.lbs.bus.lib.common.hybrid.impl.PayUrlHandler;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;

public class PayResultCallback implements WalletHelper.IPayCallback {
    final PayUrlHandler handler;

    public PayResultCallback(PayUrlHandler handler_) {
        handler = handler_;
    }

    @Override
    public void onPayResult(int result, String msg) {
        // Both events are sent whatever the outcome; neither result nor msg is read.
        EventNotification.getInstance().notify(
                Event.BUS_ORDER_STATUS_CHANGED);
        EventNotification.getInstance().notify(
                Event.CARPOOL_ORDER_STATUS_CHANGED);
        if (PayUrlHandler.getWebView(handler) != null) {
            PayUrlHandler.getWebView(handler).reload();
        }
    }
}
