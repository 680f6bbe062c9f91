/*
 * On a click, asks the adapter to pay the order bound to this listener, passing only its order id.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.lib.common.cloudapi.data.CarpoolOrder;
import com.baidu.lbs.bus.plugin.passenger.adapter.InterCityOrderAdapter;

/**
 * 订单按钮点击事件监听。
 */
public class OrderCancelClickListener implements View.OnClickListener{
    final InterCityOrderAdapter adapter;

    final CarpoolOrder order;

    /**
     * The order is fixed at construction, so each order row needs its own listener.
     */
    public OrderCancelClickListener(InterCityOrderAdapter adapter, CarpoolOrder order) {
        this.adapter = adapter;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        InterCityOrderAdapter.payOrder(adapter, order.getOrderId());
    }
}
