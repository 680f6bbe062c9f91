/*
 * Reacts to the end of a wallet payment for a carpool order. It first broadcasts that carpool
 * order status changed, then opens the details screen for that order.
 */
package unnamed;

import android.content.Intent;

import com.baidu.lbs.bus.lib.common.WalletHelper.IPayCallback;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.plugin.passenger.activity.CarpoolOrderDetailsActivity;
import com.baidu.lbs.bus.plugin.passenger.adapter.CarpoolOrderAdapter;

public class CarpoolPayResultCallback implements IPayCallback {

    final CarpoolOrderAdapter adapter;
    final String orderId;

    public CarpoolPayResultCallback(CarpoolOrderAdapter carpoolOrderAdapter, String orderId) {
        this.adapter = carpoolOrderAdapter;
        this.orderId = orderId;
    }

    /**
     * The result code and message are not inspected. The order's details screen therefore opens
     * whether the payment succeeded or failed.
     */
    @Override
    public void onPayResult(int code, String msg) {
        // 通知拼车订单状态已变化
        EventNotification.getInstance().notify(Event.CARPOOL_ORDER_STATUS_CHANGED);


        // If the adapter no longer has an activity, the broadcast still goes out but no screen is
        // opened.
        if (CarpoolOrderAdapter.getActivity(adapter) != null) {
            Intent intent = new Intent(CarpoolOrderAdapter.getActivity(adapter), CarpoolOrderDetailsActivity.class);
            // The details screen reads the order id from the extra named "orderid".
            intent.putExtra("orderid", orderId);

            CarpoolOrderAdapter.getActivity(adapter).startActivity(intent);
        }
    }
}
