/*
 * Binds a list of BusOrder objects to order-list rows showing route, departure time, date text,
 * passenger count, price and state. State codes 0 to 5 pick the state text colour from a table
 * filled at construction. Code 0 rows also get a highlighted background and, when an unpaid
 * listener is set, a click handler built from this adapter and the order. A coupon hint appears on
 * code 2 rows when the app's init data asks for it. The list is held by reference, so addData and
 * clearData change the caller's list.
 */
package com.baidu.lbs.bus.plugin.passenger.adapter;

import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.cloudapi.data.BusOrder;
import com.baidu.lbs.bus.lib.common.cloudapi.data.InitApp;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.lib.common.utils.TimeUtil;
import com.baidu.lbs.bus.lib.common.utils.Utils;
import com.baidu.lbs.bus.plugin.passenger.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.BusOrderClickListener;
import unnamed.OrderItemHolder;

/**
 * 订单列表的Adapter
 */
public class BusOrderAdapter extends BaseAdapter {

    /**
     * Not copied: updateData swaps the reference, while addData and clearData modify the list in
     * place. getCount calls size() on it, so it must not be null.
     */
    private List<BusOrder> orders;
    /**
     * 24-hour hours:minutes, e.g. a departure at 14:05 local time shows "14:05".
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm", Locale.CHINESE);
    /**
     * Indexed by order state code 0 to 5; index 2 also serves as the background for code 0 rows.
     */
    private int[] colors = new int[6];
    /* 待支付订单的点击事件 */
    private BusOrderAdapter.OnClickUnpayOrderListener unpaidListener = null;
    private View.OnClickListener clickListener;

    /**
     * Reads a given adapter's unpaid-order listener; it is null until setUnpaidListener is called.
     */
    public static BusOrderAdapter.OnClickUnpayOrderListener getUnpaidListener(BusOrderAdapter adapter) {
        return adapter.unpaidListener;
    }

    /**
     * Returns this for chaining. It must be set before rows are bound, because getView attaches
     * click handlers only while a listener is present.
     */
    public BusOrderAdapter setUnpaidListener(BusOrderAdapter.OnClickUnpayOrderListener unpaidListener) {
        this.unpaidListener = unpaidListener;
        return this;
    }

    public BusOrderAdapter(List<BusOrder> orders) {
        this.orders = orders;

        // Colours are resolved once from the application context's resources.
        Resources res = BusAppContext.getAppContext().getResources();
        /* 按订单状态码取文字颜色 */
        colors[0] = res.getColor(R.color.bus_white);
        colors[1] = res.getColor(R.color.bus_black);
        colors[2] = res.getColor(R.color.main_color_1);
        colors[3] = res.getColor(R.color.secondary_color_5);
        colors[4] = res.getColor(R.color.secondary_color_5);
        colors[5] = res.getColor(R.color.bus_btn_disable);
    }

    @Override
    public int getCount() {
        return orders.size();
    }

    @Override
    public Object getItem(int position) {
        return orders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderItemHolder holder = null;

        // A row is inflated once and its views are cached in an OrderItemHolder stored as the tag;
        // a recycled row reuses that holder, so every field is rebound below for the current
        // position.
        if (convertView == null) {
            convertView = View.inflate(BusAppContext.getAppContext(), R.layout.item_order_list, null);
            holder = new OrderItemHolder();
            holder.startCity = (TextView) convertView.findViewById(R.id.tv_start_city);
            holder.startTime = (TextView) convertView.findViewById(R.id.tv_start_time);
            holder.arrivalCity = (TextView) convertView.findViewById(R.id.tv_arrival_city);
            holder.time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.passengerNumber = (TextView) convertView.findViewById(R.id.tv_passenger_number);
            holder.ticketPrice = (TextView) convertView.findViewById(R.id.tv_ticket_price);
            holder.orderState = (TextView) convertView.findViewById(R.id.tv_order_state);
            holder.couponHint = (TextView) convertView.findViewById(R.id.tv_coupon_hint);
            convertView.setTag(holder);
        } else {
            holder = (OrderItemHolder) convertView.getTag();
        }

        final BusOrder order = orders.get(position);
        holder.startCity.setText(order.getDepartureRegionName());
        // getDepartureTime is passed to Date as epoch milliseconds.
        holder.startTime.setText(dateFormat.format(new Date(order.getDepartureTime())));
        holder.arrivalCity.setText(order.getArrivalRegionName());
        holder.time.setText(TimeUtil.getOrderListTimeText(new Date(order.getDepartureTime())));
        holder.passengerNumber.setText(String.valueOf(order.getCount()));
        Utils.threeQuartersSizeOfFirstChar(holder.ticketPrice, StringUtils.getPriceText(order.getPayprice()));
        String orderStateDesc = order.getState().getDesc();
        holder.orderState.setText(orderStateDesc);
        int state = order.getState().getCode();
        // Codes outside 0 to 5 get no colour call here; e.g. code 3 takes colors[3].
        if (state >= 0 && state <= 5) {
            holder.orderState.setTextColor(colors[state]);
        }

        // Other states clear the background and the click handler so that a recycled row drops
        // those from its previous order.
        if (state == 0) {
            holder.orderState.setBackgroundColor(colors[2]);
            if (unpaidListener != null) {
                // The field is overwritten on each bind of a code 0 row; each row keeps its own
                // handler through setOnClickListener.
                clickListener = new BusOrderClickListener(this, order);
                holder.orderState.setOnClickListener(clickListener);
            }
        } else {
            holder.orderState.setBackgroundColor(Color.TRANSPARENT);
            holder.orderState.setOnClickListener(null);
        }

        String couponHint = null;
        boolean isShowCouponTips = false;
        // The hint text and its visibility come from the global init data; when that is absent the
        // hint stays hidden.
        InitApp initAppInfo = BusAppContext.getInitApp();
        if (initAppInfo != null) {
            couponHint = initAppInfo.getDocuments().getOrder().getTitle();
            isShowCouponTips = initAppInfo.getDocuments().getOrder().isShow();
        }
        // E.g. code 2 with isShow true shows the title; code 2 with isShow false, or any other
        // code, hides it with GONE.
        if (isShowCouponTips && state == 2) {
            holder.couponHint.setVisibility(View.VISIBLE);
            holder.couponHint.setText(couponHint);
        } else {
            holder.couponHint.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Swaps the list reference and redraws; later addData and clearData act on this new list.
     */
    public void updateData(List<BusOrder> orders) {
        this.orders = orders;
        notifyDataSetChanged();
    }

    public void addData(List<BusOrder> orders) {
        // Appends to the held list in place, so that list must support addAll.
        this.orders.addAll(orders);
        notifyDataSetChanged();
    }

    public void clearData() {
        // Empties the held list object itself, so a list the caller passed in earlier is emptied
        // too.
        orders.clear();
        notifyDataSetChanged();
    }

    /**
     * Callback for a click on the state label of a code 0 (unpaid) order.
     */
    public interface OnClickUnpayOrderListener {
        public void onClick(BusOrder busOrder);
    }
}
