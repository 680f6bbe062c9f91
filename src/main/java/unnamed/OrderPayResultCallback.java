/*
 * Runs after a wallet payment ends. It picks the order kind by type code, sends that kind's
 * status-changed event, and opens its details screen with the order id under "orderid". Bus,
 * carpool and intercity codes map to OrderDetailsActivity, CarpoolOrderDetailsActivity and
 * InterCityOrderDetailsActivity.
 */
package unnamed;

import android.content.Intent;

import com.baidu.lbs.bus.lib.common.WalletHelper;
import com.baidu.lbs.bus.lib.common.cloudapi.data.CombineOrder;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.plugin.passenger.activity.CarpoolOrderDetailsActivity;
import com.baidu.lbs.bus.plugin.passenger.activity.InterCityOrderDetailsActivity;
import com.baidu.lbs.bus.plugin.passenger.activity.OrderDetailsActivity;
import com.baidu.lbs.bus.plugin.passenger.adapter.FusionOrderAdapter;

/**
 * {@link WalletHelper}需要的支付结果回调。
 */
public class OrderPayResultCallback implements WalletHelper.IPayCallback {
    final FusionOrderAdapter adapter;

    final int orderType;

    final String orderId;

    public OrderPayResultCallback(FusionOrderAdapter adapter, int orderType, String orderId) {
        this.adapter = adapter;
        this.orderType = orderType;
        this.orderId = orderId;
    }

    @Override
    public void onPayResult(int resultCode, String msg) {
        // intent stays null for a type code matching none of the three kinds. No event is then
        // sent and nothing opens.
        Intent intent = null;

        // Whichever branch matches sends its event for every result code, success or not.
        if (orderType == CombineOrder.OrderType.BUS.getCode()) {
            EventNotification.getInstance().notify(Event.BUS_ORDER_STATUS_CHANGED);
            intent = new Intent(FusionOrderAdapter.getActivity(adapter), OrderDetailsActivity.class);

        } else if (orderType == CombineOrder.OrderType.CARPOOL.getCode()) {
            EventNotification.getInstance().notify(Event.CARPOOL_ORDER_STATUS_CHANGED);
            intent = new Intent(FusionOrderAdapter.getActivity(adapter), CarpoolOrderDetailsActivity.class);
        } else if (orderType == CombineOrder.OrderType.INTERCITY.getCode()) {
            EventNotification.getInstance().notify(Event.INTER_CITY_BUS_ORDER_STATUS_CHANGED);
            intent = new Intent(FusionOrderAdapter.getActivity(adapter), InterCityOrderDetailsActivity.class);
        }

        // Both checks are needed: the adapter may return no activity, and intent is null for an
        // unmatched type. In either case any event above has already been sent.
        if (FusionOrderAdapter.getActivity(adapter) != null && intent != null) {
            intent.putExtra("orderid", orderId);
            FusionOrderAdapter.getActivity(adapter).startActivity(intent);
        }

    }
}
