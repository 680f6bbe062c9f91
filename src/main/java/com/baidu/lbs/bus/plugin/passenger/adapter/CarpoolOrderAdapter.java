/*
 * Binds a list of carpool orders to rows of item_carpool_order_list and lets each row's status
 * label start the next step for that order. getView fills a recycled OrderViewHolder from the
 * CarpoolOrder and colors the status label through the colors table, keyed by status code. For
 * unpaid, paid-after-departure and uncommented orders it attaches a click listener built with this
 * adapter and the order. The static helpers let outside classes reach the activity and the private
 * steps that fetch payment info through OrderApi and pass its pay parameter to WalletHelper. The
 * order list is the caller's own, and addData and clearData edit it in place.
 */
package com.baidu.lbs.bus.plugin.passenger.adapter;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.WalletHelper;
import com.baidu.lbs.bus.lib.common.cloudapi.OrderApi;
import com.baidu.lbs.bus.lib.common.cloudapi.data.CarpoolOrder;
import com.baidu.lbs.bus.lib.common.cloudapi.data.InitApp;
import com.baidu.lbs.bus.lib.common.cloudapi.data.PayInfo;
import com.baidu.lbs.bus.lib.common.config.Config;
import com.baidu.lbs.bus.lib.common.config.Config.CarpoolOrderStatus;
import com.baidu.lbs.bus.lib.common.utils.ImageUtils;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.lib.common.utils.TimeUtil;
import com.baidu.lbs.bus.lib.common.utils.TimeUtil.DateFormat;
import com.baidu.lbs.bus.lib.common.utils.Utils;
import com.baidu.lbs.bus.lib.common.widget.dialog.StandardDialog;
import com.baidu.lbs.bus.plugin.passenger.R;

import java.util.Date;
import java.util.List;

import unnamed.CarpoolCommentClickListener;
import unnamed.CarpoolConfirmOrderClickListener;
import unnamed.CarpoolOrderDetailClickListener;
import unnamed.CarpoolPayInfoCallback;
import unnamed.CarpoolPayResultCallback;
import unnamed.ConfirmCarpoolOrderClickListener;
import unnamed.OrderViewHolder;

public class CarpoolOrderAdapter extends BaseAdapter {

	private Activity activity;

	private List<CarpoolOrder> orders;
	
	/**
	 * Status text colors indexed by CarpoolOrderStatus.getCode(). getView reads
	 * colors[status.getCode()], so every code must fall in 0..10 or the lookup throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private int[] colors = new int[11];

	/**
	 * Keeps the caller's list by reference rather than copying it, so later addData and clearData
	 * change that same list. The colors come from the application context's resources, not the
	 * activity's.
	 */
	public CarpoolOrderAdapter(Activity activity, List<CarpoolOrder> orders) {
		this.activity = activity;
		this.orders = orders;
		
		Resources resources = BusAppContext.getAppContext().getResources();

		// text colors indexed by order status code
		colors[0] = resources.getColor(R.color.bus_white);
		colors[1] = resources.getColor(R.color.main_color_1);
		colors[2] = resources.getColor(R.color.main_color_1);
		colors[3] = resources.getColor(R.color.secondary_color_5);
		colors[4] = resources.getColor(R.color.secondary_color_5);
		colors[5] = resources.getColor(R.color.bus_btn_disable);
		colors[6] = resources.getColor(R.color.bus_btn_disable);
		colors[7] = resources.getColor(R.color.secondary_color_5);
		colors[8] = resources.getColor(R.color.main_color_1);
		colors[9] = resources.getColor(R.color.bus_white);
		colors[10] = resources.getColor(R.color.main_color_1);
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
		// The id is just the row position, so a given order's id changes when orders are added or
		// removed ahead of it.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// Views are looked up once per inflated row and cached in the holder stored as the view
		// tag, so recycled rows skip findViewById. The holder slots are bound to views whose ids
		// differ from the slot names, and the code below fills them through the same slots; for
		// example, the time slot shows the car series and the price slot shows the departure clock
		// time.
		OrderViewHolder holder = null;
		if (convertView == null) {
			convertView = View.inflate(activity, R.layout.item_carpool_order_list, null);
			holder = new OrderViewHolder(null);
			OrderViewHolder.setAvatarView(holder, (ImageView) convertView.findViewById(R.id.iv_carpool_order_list_driver_head));
			OrderViewHolder.setNameView(holder, (TextView) convertView.findViewById(R.id.tv_carpool_order_list_driver_name));
			OrderViewHolder.setStatusIcon(holder, (ImageView) convertView.findViewById(R.id.iv_carpool_order_list_driver_gender));
			OrderViewHolder.setTimeView(holder, (TextView) convertView.findViewById(R.id.tv_carpool_order_list_car_brand_series));
			OrderViewHolder.setSeatsView(holder, (TextView) convertView.findViewById(R.id.tv_carpool_order_list_start_city));
			OrderViewHolder.setRouteView(holder, (TextView) convertView.findViewById(R.id.tv_carpool_order_list_start_date));
			OrderViewHolder.setPriceView(holder, (TextView) convertView.findViewById(R.id.tv_carpool_order_list_start_time));
			OrderViewHolder.setDistanceView(holder, (TextView) convertView.findViewById(R.id.tv_carpool_order_list_arrival_city));
			OrderViewHolder.setDateView(holder, (TextView) convertView.findViewById(R.id.tv_carpool_order_list_seats_count));
			OrderViewHolder.setDriverView(holder, (TextView) convertView.findViewById(R.id.tv_carpool_order_list_price));
			OrderViewHolder.setRatingView(holder, (TextView) convertView.findViewById(R.id.tv_carpool_order_list_state));
			OrderViewHolder.setTagView(holder, (TextView) convertView.findViewById(R.id.tv_carpool_order_list_coupon_hint));
			OrderViewHolder.setArrowIcon(holder, (ImageView) convertView.findViewById(R.id.iv_carpool_order_list_round_trip_tag));
			convertView.setTag(holder);
		} else {
			holder = (OrderViewHolder) convertView.getTag();
		}

		CarpoolOrder order = orders.get(position);

		ImageUtils.displayImage(OrderViewHolder.getAvatarView(holder), order.getDriverPic(), R.drawable.ic_default_head);
		OrderViewHolder.getStatusIcon(holder).setImageResource(
				order.getDriverGender() == Config.GENDER.FEMALE ? R.drawable.ic_female : R.drawable.ic_male);
		OrderViewHolder.getNameView(holder).setText(order.getDriverName());
		OrderViewHolder.getTimeView(holder).setText(order.getCarSeries());
		OrderViewHolder.getSeatsView(holder).setText(order.getDepartureCityName());
		// new Date(long) takes epoch milliseconds, so getDepartureTime is in milliseconds here and
		// in the server-time comparison below.
		OrderViewHolder.getRouteView(holder).setText(TimeUtil.getOrderListTimeText(new Date(order.getDepartureTime())));
		OrderViewHolder.getPriceView(holder).setText(TimeUtil.formatTime(order.getDepartureTime(), DateFormat.HHMM));
		OrderViewHolder.getDistanceView(holder).setText(order.getArrivalCityName());
		OrderViewHolder.getDateView(holder).setText(String.valueOf(order.getCount()));
		Utils.threeQuartersSizeOfFirstChar(OrderViewHolder.getDriverView(holder), StringUtils.getPriceText(order.getPayprice()));

		CarpoolOrderStatus status = order.getState();
		OrderViewHolder.getRatingView(holder).setText(order.getStateHint());
		// The color comes from the table first; the paid branch below overrides it with white.
		OrderViewHolder.getRatingView(holder).setTextColor(colors[status.getCode()]);
		// Each branch sets both the background and the listener because rows are recycled. A row
		// last used for an unpaid order would otherwise keep its colored background and click
		// handler.
		if(status == CarpoolOrderStatus.UNPAID) {
			OrderViewHolder.getRatingView(holder).setBackgroundColor(activity.getResources().getColor(R.color.main_color_1));
			OrderViewHolder.getRatingView(holder).setOnClickListener(new CarpoolOrderDetailClickListener(this, order));
		} else if(status == CarpoolOrderStatus.PAID && TimeUtil.getServerTime() > order.getDepartureTime()) {
			OrderViewHolder.getRatingView(holder).setTextColor(Color.WHITE);
			OrderViewHolder.getRatingView(holder).setBackgroundColor(activity.getResources().getColor(R.color.main_color_1));
			OrderViewHolder.getRatingView(holder).setOnClickListener(new CarpoolConfirmOrderClickListener(this, order));
		} else if(status == CarpoolOrderStatus.UNCOMMENT) {
			OrderViewHolder.getRatingView(holder).setBackgroundColor(activity.getResources().getColor(R.color.main_color_1));
			OrderViewHolder.getRatingView(holder).setOnClickListener(new CarpoolCommentClickListener(this, order));
		} else {
			OrderViewHolder.getRatingView(holder).setBackgroundColor(Color.TRANSPARENT);
			OrderViewHolder.getRatingView(holder).setOnClickListener(null);
		}
		
		// The hint text and the show flag come from the app-wide InitApp. When it is absent,
		// couponShow stays false, so the null tagHint is never displayed.
		String tagHint = null;
		boolean couponShow = false;
		InitApp initApp = BusAppContext.getInitApp();
		if(initApp != null) {
			tagHint = initApp.getDocuments().getOrder().getTitle();
			couponShow = initApp.getDocuments().getOrder().isShow();
		}
		// The hint shows only when the flag is on and the order is UNCOMMENT or COMMENTED. Every
		// other case sets it to GONE so that recycled rows don't keep it.
		if(couponShow && (status == CarpoolOrderStatus.UNCOMMENT || status == CarpoolOrderStatus.COMMENTED)) {
			OrderViewHolder.getTagView(holder).setVisibility(View.VISIBLE);
			OrderViewHolder.getTagView(holder).setText(tagHint);
		} else {
			OrderViewHolder.getTagView(holder).setVisibility(View.GONE);
		}
		
		// Trip type 1 or 2 picks the departure or return badge. Any other value clears the image
		// so a recycled row doesn't show the previous order's badge.
		if(order.getTripType() == 1) {
			OrderViewHolder.getArrowIcon(holder).setImageResource(R.drawable.carpool_departure);
		} else if(order.getTripType() == 2) {
			OrderViewHolder.getArrowIcon(holder).setImageResource(R.drawable.carpool_return);
		} else {
			OrderViewHolder.getArrowIcon(holder).setImageDrawable(null);
		}

		return convertView;
	}

	/**
	 * These static accessors let classes outside the adapter, such as the listener and callback
	 * objects constructed with it, reach its activity and its private payment steps.
	 */
	public static Activity getActivity(CarpoolOrderAdapter adapter) {
		return adapter.activity;
	}

	public static void requestPaymentFor(CarpoolOrderAdapter adapter, String orderId) {
		adapter.requestPayment(orderId);
	}

	public static void startPolymerPayFor(CarpoolOrderAdapter adapter, PayInfo payInfo, String orderId) {
		adapter.startPolymerPay(payInfo, orderId);
	}

	/**
	 * Builds a two-button dialog whose positive button runs ConfirmCarpoolOrderClickListener with
	 * the order id and activity. A null activity shows nothing.
	 */
	public static void showConfirmOrderDialog(Activity activty, String orderId) {
		if (activty != null) {
			StandardDialog dialog = new StandardDialog(activty);
			dialog.setContentText("确认完成后，车费将打到车主账户中。");
			dialog.setPositiveButtonText("确认");
			dialog.setNegativeButtonText("稍后");
			dialog.setPositiveButtonClickListener(new ConfirmCarpoolOrderClickListener(orderId, activty));
			dialog.show();
		}
	}

	/**
	 * Requests the order's payment data; the response goes to CarpoolPayInfoCallback, which holds
	 * this adapter and the order id.
	 */
	private void requestPayment(String orderId) {
		OrderApi.getCarpoolOrderPayment(orderId).get(new CarpoolPayInfoCallback(this, orderId));
	}

	/**
	 * Passes the PayInfo's pay parameter to WalletHelper with the application context, reporting
	 * the outcome to CarpoolPayResultCallback. payInfo must be non-null.
	 */
	private void startPolymerPay(PayInfo payInfo, String orderId) {
		WalletHelper.getInstance().doPolymerPay(BusAppContext.getAppContext(), new CarpoolPayResultCallback(this, orderId), payInfo.getPayParam());
	}

	/**
	 * Swaps in a new list reference, and that list becomes the one addData and clearData edit.
	 */
	public void updateData(List<CarpoolOrder> orders) {
		this.orders = orders;
		notifyDataSetChanged();
	}

	/**
	 * Appends into the current list, so that list must be mutable for addAll to succeed.
	 */
	public void addData(List<CarpoolOrder> orders) {
		this.orders.addAll(orders);
		notifyDataSetChanged();
	}

	public void clearData() {
		this.orders.clear();
		notifyDataSetChanged();
	}
}
