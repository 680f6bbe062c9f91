/*
 * Renders a user's order list: route, departure time, date text, ticket count, price and a status
 * label colored by state code. Orders in state 0 get a highlighted status, made clickable when an
 * unpaid listener is set; the click is handled by an OrderUnpaidClickListener built with this
 * adapter and the order. Orders in state 2 can show a notice whose text and visibility come from
 * the app's init data. updateData replaces the list, while addData and clearData change it in
 * place.
 */
package com.baidu.lbs.bus.widget.adapter;

import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.baidu.lbs.bus.BusApp;
import com.baidu.lbs.bus.R;
import com.baidu.lbs.bus.cloudapi.data.InitApp;
import com.baidu.lbs.bus.cloudapi.data.Order;
import com.baidu.lbs.bus.utils.TimeUtil;
import com.baidu.lbs.bus.utils.ViewUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.OrderUnpaidClickListener;
import unnamed.OrderViewHolder;

public class OrderAdapter extends BaseAdapter {

	private List<Order> orders;
	private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.CHINESE);;
	private View.OnClickListener statusClickListener;
	/**
	 * Text colors indexed by order state code 0–5; codes 3 and 4 share one color, and index 2
	 * doubles as the unpaid status background.
	 */
	private int[] statusColors = new int[6];
	private OnClickUnpayOrderListener unpaidListener = null;

	// 供未支付订单点击监听器读取回调
	public static OnClickUnpayOrderListener getUnpaidListener(OrderAdapter adapter) {
		return adapter.unpaidListener;
	}

	public OrderAdapter(List<Order> orders) {
		super();
		this.orders = orders;
		Resources res = BusApp.getAppContext().getResources();
		statusColors[0] = res.getColor(R.color.order_status_unpay);
		statusColors[1] = res.getColor(R.color.order_status_paid);
		statusColors[2] = res.getColor(R.color.list_item_text_highlight);
		statusColors[3] = res.getColor(R.color.order_status_cancel);
		statusColors[4] = res.getColor(R.color.order_status_cancel);
		statusColors[5] = res.getColor(R.color.order_status_finish);
	}

	/**
	 * Returns this so the call can be chained onto the constructor.
	 */
	public OrderAdapter setUnpaidListener(OnClickUnpayOrderListener listener) {
		this.unpaidListener = listener;
		return this;
	}

	public static interface OnClickUnpayOrderListener {
		public void onClick(Order order);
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
		OrderViewHolder holder;
		if (convertView == null) {
			convertView = View.inflate(BusApp.getAppContext(), R.layout.item_order_list, null);
			holder = new OrderViewHolder();
			holder.departureRegionView = (TextView) convertView
					.findViewById(R.id.departure_region);
			holder.departureTimeView = (TextView) convertView
					.findViewById(R.id.departure_time);
			holder.arrivalRegionView = (TextView) convertView.findViewById(R.id.arrival_region);
			holder.listTimeView = (TextView) convertView.findViewById(R.id.list_time);
			holder.countView = (TextView) convertView.findViewById(R.id.ticket_count);
			holder.priceView = (TextView) convertView.findViewById(R.id.ticket_price);
			holder.statusView = (TextView) convertView.findViewById(R.id.order_status);
			holder.noticeView = (TextView) convertView.findViewById(R.id.order_notice);
			convertView.setTag(holder);
		} else {
			holder = (OrderViewHolder) convertView.getTag();
		}
		final Order order = orders.get(position);
		holder.departureRegionView.setText(order.getDepartureRegionName());
		// Departure time is in seconds; multiplying by 1000L turns it into milliseconds in long
		// arithmetic.
		holder.departureTimeView.setText(timeFormat.format(new Date(order.getDepartureTime() * 1000L)));
		holder.arrivalRegionView.setText(order.getArrivalRegionName());
		TimeUtil.setOrderListTimeText(new Date(order.getDepartureTime() * 1000L), holder.listTimeView);
		holder.countView.setText(String.valueOf(order.getCount()));
		ViewUtils.setTicketPrice(holder.priceView, order.getPayprice());

		final String orderState = order.getState().getDesc();
        holder.statusView.setText(orderState);
		final int code = order.getState().getCode();
		// Codes outside 0–5 keep whatever text color the recycled row last had.
		if (code >= 0 && code <= 5) {
			holder.statusView.setTextColor(statusColors[code]);
		}
		// The else branch clears the background and click listener that a recycled unpaid row may
		// carry.
		if (code == 0) {
			holder.statusView.setBackgroundColor(statusColors[2]);
			if (unpaidListener != null) {
				// A new listener is built on each bind so a click reports the order now shown in
				// this row.
				statusClickListener = new OrderUnpaidClickListener(this, order);
				holder.statusView.setOnClickListener(statusClickListener);
			}
		} else {
			holder.statusView.setBackgroundColor(Color.TRANSPARENT);
			holder.statusView.setOnClickListener(null);
		}

		String orderNotice = null;
		boolean showOrderNotice = false;
		// Init data may be missing, in which case the notice stays hidden.
		InitApp initApp = BusApp.getInitApp();
		if (initApp != null) {
			orderNotice = initApp.getDocuments().getOrder().getTitle();
			showOrderNotice = initApp.getDocuments().getOrder().isShow();
		}
		// Only orders in state 2 can show the notice, and only when the init data asks for it.
		if (showOrderNotice && code == 2){
			holder.noticeView.setVisibility(View.VISIBLE);
			holder.noticeView.setText(orderNotice);
		}else {
			holder.noticeView.setVisibility(View.GONE);
		}

		return convertView;
	}

	public void updateData(List<Order> orders) {
		this.orders = orders;
		notifyDataSetChanged();
	}

	/**
	 * Appends to the held list in place, so the list given to the constructor or updateData must
	 * be mutable; clearData relies on the same.
	 */
	public void addData(List<Order> orders) {
		this.orders.addAll(orders);
		notifyDataSetChanged();
	}

	public void clearData(){
		this.orders.clear();
		notifyDataSetChanged();
	}
}
