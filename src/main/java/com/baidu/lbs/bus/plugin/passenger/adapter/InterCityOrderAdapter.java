/*
 * Binds CarpoolOrder items to rows of a single intercity order layout, showing cities, times,
 * passenger count, price and a colored state label. The constructor fills a color table indexed by
 * state code. An unpaid row makes its state label clickable through an OrderCancelClickListener.
 * The static bridges let that listener and the payment callbacks reach the activity, payOrder and
 * payWithWallet. The orders list is held by reference and changed by updateData, addData and
 * clearData.
 */
package com.baidu.lbs.bus.plugin.passenger.adapter;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.WalletHelper;
import com.baidu.lbs.bus.lib.common.cloudapi.OrderApi;
import com.baidu.lbs.bus.lib.common.cloudapi.data.CarpoolOrder;
import com.baidu.lbs.bus.lib.common.cloudapi.data.PayInfo;
import com.baidu.lbs.bus.lib.common.config.Config;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.lib.common.utils.TimeUtil;
import com.baidu.lbs.bus.lib.common.utils.Utils;
import com.baidu.lbs.bus.plugin.passenger.R;

import java.util.Date;
import java.util.List;

import unnamed.InterCityPayResultCallback;
import unnamed.InterCityViewHolder;
import unnamed.OrderCancelClickListener;
import unnamed.InterCityOrderListPayInfoCallback;

public class InterCityOrderAdapter extends BaseAdapter {
    private List<CarpoolOrder> orders;
    private Activity activity;
    /**
     * One text color per order-state code; getView indexes it with the code directly, so codes
     * must lie between 0 and 10.
     */
    private int[] statusColors = new int[11];

    // 供外部监听器和回调调用
    public static Activity getActivity(InterCityOrderAdapter adapter) {
        return adapter.activity;
    }

    /**
     * Each bridge only forwards to the private instance method on the given adapter.
     */
    public static void payWithWallet(InterCityOrderAdapter adapter, PayInfo info, String orderId) {
        adapter.payWithWallet(info, orderId);
    }

    public static void payOrder(InterCityOrderAdapter adapter, String orderId) {
        adapter.payOrder(orderId);
    }

    public InterCityOrderAdapter(Activity activity, List<CarpoolOrder> orders) {
        this.activity = activity;
        this.orders = orders;

        // 按订单状态码取字色
        Resources r = BusAppContext.getAppContext().getResources();
        statusColors[0] = r.getColor(R.color.bus_white);
        statusColors[1] = r.getColor(R.color.main_color_1);
        statusColors[2] = r.getColor(R.color.main_color_1);
        statusColors[3] = r.getColor(R.color.secondary_color_5);
        statusColors[4] = r.getColor(R.color.secondary_color_5);
        statusColors[5] = r.getColor(R.color.bus_btn_disable);
        statusColors[6] = r.getColor(R.color.bus_btn_disable);
        statusColors[7] = r.getColor(R.color.secondary_color_5);
        statusColors[8] = r.getColor(R.color.main_color_1);
        statusColors[9] = r.getColor(R.color.bus_white);
        statusColors[10] = r.getColor(R.color.main_color_1);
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
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        InterCityViewHolder holder = null;
        View view = null;
        if (convertView == null) {
            // There is only one layout, so any recycled row already holds an InterCityViewHolder.
            view = View.inflate(BusAppContext.getAppContext(), R.layout.item_order_list, null);
            holder = new InterCityViewHolder(null);
            holder.startCity = (TextView) view.findViewById(R.id.tv_start_city);
            holder.startTime = (TextView) view.findViewById(R.id.tv_start_time);
            holder.arrivalCity = (TextView) view.findViewById(R.id.tv_arrival_city);
            holder.time = (TextView) view.findViewById(R.id.tv_time);
            holder.passengerNumber = (TextView) view.findViewById(R.id.tv_passenger_number);
            holder.ticketPrice = (TextView) view.findViewById(R.id.tv_ticket_price);
            holder.orderState = (TextView) view.findViewById(R.id.tv_order_state);
            holder.couponHint = (TextView) view.findViewById(R.id.tv_coupon_hint);
            view.setTag(holder);
        } else {
            holder = (InterCityViewHolder) convertView.getTag();
            view = convertView;
        }
        CarpoolOrder order = orders.get(position);
        // 隐藏优惠信息
        holder.couponHint.setVisibility(View.GONE);
        holder.startCity.setText(order.getDepartureCityName());
        holder.startTime.setText(TimeUtil.formatTime(order.getDepartureTime(), TimeUtil.DateFormat.HHMM));
        holder.arrivalCity.setText(order.getArrivalCityName());
        holder.time.setText(TimeUtil.getOrderListTimeText(new Date(order.getDepartureTime())));
        holder.passengerNumber.setText(String.valueOf(order.getCount()));
        Utils.threeQuartersSizeOfFirstChar(holder.ticketPrice, StringUtils.getPriceText(order.getPayprice()));
        holder.orderState.setText(order.getStateHint());
        // 设置不同状态的字色
        Config.CarpoolOrderStatus state = order.getState();
        holder.orderState.setTextColor(statusColors[state.getCode()]);
        // An UNPAID order gets a main-color background and a cancel listener. Every other state
        // resets to transparent and clears the listener, so a recycled row keeps neither the
        // previous order's look nor its action.
        if (state == Config.CarpoolOrderStatus.UNPAID) {
            holder.orderState.setBackgroundColor(activity.getResources().getColor(R.color.main_color_1));
            holder.orderState.setOnClickListener(new OrderCancelClickListener(this, order));
        } else {
            holder.orderState.setBackgroundColor(Color.TRANSPARENT);
            holder.orderState.setOnClickListener(null);
        }
        return view;
    }

    /**
     * Fetches intercity payment info with a loading dialog on the activity.
     * InterCityOrderListPayInfoCallback gets the order id.
     */
    private void payOrder(final String orderId) {
        OrderApi.getInterCityBusOrderPayment(orderId).enableLoadingDialog(activity).get(new InterCityOrderListPayInfoCallback(
                this,orderId));
    }

    /**
     * Follows the same wallet path as the fusion adapter, but the result callback keeps only the
     * order id.
     */
    private void payWithWallet(final PayInfo info, final String orderId) {
        InterCityPayResultCallback payCallback=new InterCityPayResultCallback
                (this,orderId);
        WalletHelper.getInstance().doPolymerPay(BusAppContext.getAppContext(), payCallback,
                info.getPayParam());
    }

    /**
     * Replaces the list reference instead of copying into the old list.
     */
    public void updateData(List<CarpoolOrder> orders) {
        this.orders = orders;
        notifyDataSetChanged();
    }

    public void addData(List<CarpoolOrder> orders) {
        // Appends every order as given, with no duplicate check, unlike
        // FusionOrderAdapter.addData.
        this.orders.addAll(orders);
        notifyDataSetChanged();
    }

    public void clearData() {
        // Empties the held list in place, which is the same list object the caller passed in.
        orders.clear();
        notifyDataSetChanged();
    }
}
