/*
 * Binds Order objects to order-list rows, caching each row's TextViews in an OrderViewHolder
 * stored as the view tag. A row shows the route, the departure time in two formats, the passenger
 * count and the price. It also shows a state label whose text color is picked from stateColors by
 * the order state code. Code 0 is the only state given a background, and it becomes clickable
 * through an UnpayOrderClickListener when an OnClickUnpayOrderListener has been set. A hint from
 * BusAppContext.getInitApp() appears only for code 2.
 */
package com.baidu.lbs.bus.lib.common.widget.adapter;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.cloudapi.data.InitApp;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Order;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.lib.common.utils.TimeUtil;
import com.baidu.lbs.bus.lib.common.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.OrderViewHolder;
import unnamed.UnpayOrderClickListener;

public class OrderAdapter extends BaseAdapter {

    private List<Order> orders;
    private View.OnClickListener clickListener;
    /**
     * Formats the departure time as 24-hour hours and minutes, for example 08:05.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.CHINESE);
    private OnClickUnpayOrderListener unpaidListener = null;
    /**
     * Text colors indexed by state code 0 to 5, loaded once in the constructor; indexes 3 and 4
     * hold the same color, and index 2 also serves as the background for code 0.
     */
    private int[] stateColors = new int[6];

    /**
     * Static accessor that lets code holding an adapter, such as the UnpayOrderClickListener built
     * with this adapter in getView, read the private listener.
     */
    public static OnClickUnpayOrderListener getUnpaidListener(OrderAdapter adapter) {
        return adapter.unpaidListener;
    }

    public OrderAdapter(List<Order> orders) {
        this.orders = orders;
        Resources resources = BusAppContext.getAppContext().getResources();
        stateColors[0] = resources.getColor(R.color.bus_white);
        stateColors[1] = resources.getColor(R.color.bus_black);
        stateColors[2] = resources.getColor(R.color.main_color_1);
        stateColors[3] = resources.getColor(R.color.secondary_color_5);
        stateColors[4] = resources.getColor(R.color.secondary_color_5);
        stateColors[5] = resources.getColor(R.color.bus_btn_disable);
    }

    /**
     * Returns this so it can be chained after the constructor; only rows bound after the call get
     * the click listener.
     */
    public OrderAdapter setUnpaidListener(OnClickUnpayOrderListener unpaidListener) {
        this.unpaidListener = unpaidListener;
        return this;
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
        // Ids are plain positions, so they change when updateData or addData reorders the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        OrderViewHolder holder = null;
        // A new row inflates the layout and caches its views in a holder; a recycled row takes the
        // holder back from its tag.
        if (convertView == null) {
            view = View.inflate(BusAppContext.getAppContext(),
                    R.layout.item_order_list, null);
            holder = new OrderViewHolder();
            holder.startCity = ((TextView) view.findViewById(R.id.tv_start_city));
            holder.startTime = ((TextView) view.findViewById(R.id.tv_start_time));
            holder.arrivalCity = ((TextView) view.findViewById(R.id.tv_arrival_city));
            holder.time = ((TextView) view.findViewById(R.id.tv_time));
            holder.passengerNumber = ((TextView) view.findViewById(R.id.tv_passenger_number));
            holder.ticketPrice = ((TextView) view.findViewById(R.id.tv_ticket_price));
            holder.orderState = ((TextView) view.findViewById(R.id.tv_order_state));
            holder.couponHint = ((TextView) view.findViewById(R.id.tv_coupon_hint));
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (OrderViewHolder) view.getTag();
        }

        Order order = orders.get(position);
        holder.startCity.setText(order.getDepartureRegionName());
        // getDepartureTime is handed to Date directly, so it is treated as milliseconds since the
        // epoch.
        holder.startTime.setText(timeFormat.format(new Date(order.getDepartureTime())));
        holder.arrivalCity.setText(order.getArrivalRegionName());
        holder.time.setText(TimeUtil.getOrderListTimeText(new Date(order.getDepartureTime())));
        holder.passengerNumber.setText(String.valueOf(order.getCount()));
        // The price text is applied through Utils.threeQuartersSizeOfFirstChar rather than a plain
        // setText.
        Utils.threeQuartersSizeOfFirstChar(holder.ticketPrice,
                StringUtils.getPriceText(order.getPayprice()));
        String orderStateTitle = order.getState().getDesc();
        holder.orderState.setText(orderStateTitle);

        int orderstate = order.getState().getCode();
        // Codes outside 0 to 5 get no setTextColor call, so the row keeps whatever text color it
        // last had.
        if (orderstate >= 0 && orderstate <= 5) {
            holder.orderState.setTextColor(stateColors[orderstate]);
        }

        if (orderstate == 0) {
            holder.orderState.setBackgroundColor(stateColors[2]);
            if (unpaidListener != null) {
                // A fresh listener is built on each bind so it carries this row's order; the
                // clickListener field only ever holds the most recent one.
                clickListener = new UnpayOrderClickListener(this, order);
                holder.orderState.setOnClickListener(clickListener);
            }
        } else {
            // Other states clear the background and the listener, so a recycled row that last
            // showed a code 0 order does not keep them.
            holder.orderState.setBackgroundColor(0);
            holder.orderState.setOnClickListener(null);
        }

        InitApp initApp = BusAppContext.getInitApp();
        String hint = null;
        boolean showHint = false;
        if (initApp != null) {
            // The hint text and its show flag come from the order entry of the app init documents;
            // with no init data the hint stays hidden.
            hint = initApp.getDocuments().getOrder().getTitle();
            showHint = initApp.getDocuments().getOrder().isShow();
        }
        // The hint shows only for code 2 with the flag set; otherwise it is set to GONE, which
        // also removes its space from the row.
        if (showHint && orderstate == 2) {
            holder.couponHint.setVisibility(View.VISIBLE);
            holder.couponHint.setText(hint);
        } else {
            holder.couponHint.setVisibility(View.GONE);
        }
        return view;
    }

    public void updateData(List<Order> orders) {
        // Keeps the caller's list itself, so later addData and clearData calls change that list in
        // place.
        this.orders = orders;
        notifyDataSetChanged();
    }

    public void addData(List<Order> orders) {
        // Appends in place, so the current list must be mutable.
        this.orders.addAll(orders);
        notifyDataSetChanged();
    }

    public void clearData() {
        this.orders.clear();
        notifyDataSetChanged();
    }

    public interface OnClickUnpayOrderListener {
        void onClick(Order order);
    }
}
