/*
 * Runs after a wallet payment for an intercity order ends. It broadcasts
 * INTER_CITY_BUS_ORDER_STATUS_CHANGED and opens the order's details screen, passing the id under
 * "orderid".
 */
package unnamed;

import android.content.Intent;

import com.baidu.lbs.bus.lib.common.WalletHelper;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.plugin.passenger.activity.InterCityOrderDetailsActivity;
import com.baidu.lbs.bus.plugin.passenger.adapter.InterCityOrderAdapter;

/**
 * {@link WalletHelper}需要的支付结果回调。
 */
public class InterCityPayResultCallback implements WalletHelper.IPayCallback {
    final InterCityOrderAdapter adapter;

    final String orderId;

    public InterCityPayResultCallback(InterCityOrderAdapter adapter, String orderId) {
        this.adapter = adapter;
        this.orderId = orderId;
    }

    @Override
    public void onPayResult(int resultCode, String msg) {
        // The event is sent for every result code and before the activity check, so listeners are
        // told even when no screen can be opened.
        EventNotification.getInstance().notify(Event.INTER_CITY_BUS_ORDER_STATUS_CHANGED);
        // The details screen opens only while the adapter still returns an activity.
        if (InterCityOrderAdapter.getActivity(adapter) != null) {
            Intent intent = new Intent(InterCityOrderAdapter.getActivity(adapter), InterCityOrderDetailsActivity.class);
            intent.putExtra("orderid", orderId);
            InterCityOrderAdapter.getActivity(adapter).startActivity(intent);
        }
    }
}
