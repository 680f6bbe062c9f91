/*
 * Binds a mixed list of bus, intercity, carpool and train orders to list rows and routes each
 * row's pay, return-trip, reorder, comment and confirm actions. getView picks one of two layouts
 * through getItemViewType, caches widget lookups in a FusionViewHolder, and rebinds every widget
 * from the CombineOrder at that position. Click listeners and callbacks receive the adapter and
 * reach its private methods through the static bridges. payOrder starts a payment-info request
 * whose callback gets this adapter, and payWithWallet passes a PayInfo's pay parameter to the
 * wallet. The orders list is held by reference and changed by updateData, addData and clearData,
 * each followed by notifyDataSetChanged.
 */
package com.baidu.lbs.bus.plugin.passenger.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.WalletHelper;
import com.baidu.lbs.bus.lib.common.cloudapi.OrderApi;
import com.baidu.lbs.bus.lib.common.cloudapi.data.City;
import com.baidu.lbs.bus.lib.common.cloudapi.data.CombineOrder;
import com.baidu.lbs.bus.lib.common.cloudapi.data.PayInfo;
import com.baidu.lbs.bus.lib.common.cloudapi.data.ReBook;
import com.baidu.lbs.bus.lib.common.config.Config;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.lib.common.utils.TimeUtil;
import com.baidu.lbs.bus.lib.common.utils.Utils;
import com.baidu.lbs.bus.lib.common.utils.WebUtils;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.activity.CarpoolListActivity;
import com.baidu.lbs.bus.plugin.passenger.activity.CarpoolOrderDetailsActivity;
import com.baidu.lbs.bus.plugin.passenger.activity.InterCityBusScheduleActivity;
import com.baidu.lbs.bus.plugin.passenger.activity.InterCityOrderDetailsActivity;
import com.baidu.lbs.bus.plugin.passenger.activity.OrderDetailsActivity;
import com.baidu.lbs.bus.plugin.passenger.activity.ScheduleListActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import unnamed.FusionBookReturnClickListener;
import unnamed.FusionCommentClickListener;
import unnamed.FusionConfirmOrderClickListener;
import unnamed.FusionOrderDetailClickListener;
import unnamed.OrderPayResultCallback;
import unnamed.FusionPayInfoCallback;
import unnamed.FusionReorderClickListener;
import unnamed.FusionViewHolder;

public class FusionOrderAdapter extends BaseAdapter {
    private List<CombineOrder> orders;
    private Activity activity;
    /**
     * Shared by every row and by the static time-text helpers; dateFormat also formats the order
     * creation date shown at the bottom of each row.
     */
    final static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    final static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

    // 供外部监听器和回调调用
    public static Activity getActivity(FusionOrderAdapter adapter) {
        return adapter.activity;
    }

    /**
     * Each bridge only forwards to the private instance method of the same name on the given
     * adapter, so listener classes that hold just the adapter can trigger payment or rebooking.
     */
    public static void payOrder(FusionOrderAdapter adapter, CombineOrder order) {
        adapter.payOrder(order);
    }

    public static void payWithWallet(FusionOrderAdapter adapter, PayInfo info, String orderId, int orderType) {
        adapter.payWithWallet(info, orderId, orderType);
    }

    public static void rebookOrder(FusionOrderAdapter adapter, ReBook book, long departureTime, String skipUrl, int orderType) {
        adapter.rebookOrder(book, departureTime, skipUrl, orderType);
    }

    /**
     * The list is kept by reference, so addData and clearData also change the caller's list.
     */
    public FusionOrderAdapter(Activity activity, List<CombineOrder> orders) {
        this.activity = activity;
        this.orders = orders;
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
        // Ids are plain positions, so they shift whenever orders are added or cleared.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {

        int layoutType = getItemViewType(position);
        FusionViewHolder holder = null;

        View view = null;

        // A new row inflates the layout for its type; the two station-time views are looked up
        // only for type 1 (train) rows, whose layout has them.
        if (convertView == null) {
            holder = new FusionViewHolder(null);
            if (layoutType == 0) {
                view = View.inflate(BusAppContext.getAppContext(),
                        R.layout.item_fusion_order_center, null);
            } else {
                view = View.inflate(BusAppContext.getAppContext(),
                        R.layout.item_train_fusion_order_center, null);
                holder.startStationTime = (TextView) view.findViewById(R.id.tv_start_station_time);
                holder.arrivalStationTime = (TextView) view.findViewById(R.id.tv_arrival_station_time);
            }

            holder.typeIcon = (ImageView) view.findViewById(R.id.iv_type_icon);
            holder.typeName = (TextView) view.findViewById(R.id.tv_type_name);
            holder.orderState = (TextView) view.findViewById(R.id.tv_order_state);
            holder.departureTime = (TextView) view.findViewById(R.id.tv_departure_time);
            holder.startStationName = (TextView) view.findViewById(R.id.tv_start_station_name);
            holder.arrivalStationName = (TextView) view.findViewById(R.id.tv_arrival_station_name);
            holder.totalPrice = (TextView) view.findViewById(R.id.tv_total_price);

            holder.passengerNumber = (TextView) view.findViewById(R.id.tv_passenger_number);

            holder.orderAgain = (TextView) view.findViewById(R.id.tv_order_agian); //重新下单
            holder.orderReturn = (TextView) view.findViewById(R.id.tv_order_return);//返程

            holder.preorder = view.findViewById(R.id.preorder);//预售

            holder.goToPay = (TextView) view.findViewById(R.id.tv_go2_pay);
            holder.comment = (TextView) view.findViewById(R.id.tv_comment);
            holder.orderCreatedTime = (TextView) view.findViewById(R.id.tv_order_created_time);

            view.setTag(holder);
        } else {
            // Recycled rows reuse the cached holder; because getViewTypeCount is 2, the list hands
            // back only a row of the same type, so a train row always gets a holder with the
            // station-time fields.
            holder = (FusionViewHolder) convertView.getTag();
            view = convertView;
        }

        // Every widget below is rebound for this order, because a recycled row still carries the
        // earlier order's text, visibility and listeners.
        CombineOrder order = orders.get(position);
        // 设置图标
        holder.typeIcon.setImageResource(getOrderIcon(order));
        // 设置名称
        holder.typeName.setText(order.getChannelName());
        // 设置状态
        holder.orderState.setText(order.getStateHint());
        holder.orderState.setTextColor(order.getOrderStatusColor());
        // 设置时间
        holder.departureTime.setText(getOrderListTimeText(new Date(order.getDepartureTime())));
        // 设置站点
        holder.startStationName.setText(order.getDepartureStationName());
        holder.arrivalStationName.setText(order.getArrivalStationName());

        // 设置价格
        Utils.threeQuartersSizeOfFirstChar(holder.totalPrice, StringUtils.getPriceText(order.getPayprice()));
        // 设置乘车人数量
        String passengerCount = BusAppContext.getAppContext().getString(R.string.order_center_passenger_count);
        holder.passengerNumber.setText(String.format(passengerCount, order.getCount()));


        if (order.isPreSale()) {
            holder.preorder.setVisibility(View.VISIBLE);

        } else {
            holder.preorder.setVisibility(View.GONE);
        }

        // 设置去支付按钮
        if (order.isUnpay()) {
            // Unpaid orders get a listener bound to this order; other orders clear it so a
            // recycled row cannot act on the earlier order.
            holder.goToPay.setOnClickListener(new FusionOrderDetailClickListener(
                    this, order));
            holder.goToPay.setVisibility(View.VISIBLE);
        } else {
            holder.goToPay.setOnClickListener(null);
            holder.goToPay.setVisibility(View.GONE);
        }

        // Carpool orders never show the return or reorder buttons, whatever their bookreturn or
        // reorder flags say.
        boolean isCarpool = order.getOrderType() == CombineOrder.OrderType.CARPOOL.getCode();
        //设置预订返程
        if (!isCarpool && order.getBookreturn().isEnable()) { //支持预订返程
            holder.orderReturn.setVisibility(View.VISIBLE);
            holder.orderReturn.setOnClickListener(new FusionBookReturnClickListener(
                    this, order));
        } else {
            holder.orderReturn.setVisibility(View.GONE);
            holder.orderReturn.setOnClickListener(null);
        }

        //设置重新预定
        if (!isCarpool && order.getReorder().isEnable()) { //支持重新预定
            holder.orderAgain.setVisibility(View.VISIBLE);
            holder.orderAgain.setOnClickListener(new FusionReorderClickListener(
                    this, order));
        } else {
            holder.orderAgain.setVisibility(View.GONE);
            holder.orderAgain.setOnClickListener(null);
        }

        //火车订单
        if (order.getOrderType() == CombineOrder.OrderType.TRAIN.getCode()) {
            //设置时间
            String timeStr=getTrainOrderListTimeText(new Date(order.getDepartureTime()));
            // Train rows overwrite the generic departure text set above with the date, the weekday
            // in parentheses and the train number; the HH:mm times go into the start and arrival
            // station-time views instead.
            holder.departureTime.setText(timeStr+" "+order.getTrainnumber());

            holder.startStationTime.setText(timeFormat.format(new Date(order.getDepartureTime())));
            holder.arrivalStationTime.setText(timeFormat.format(new Date(order.getArrivaltime())));


        }

        //需要去评论的私家车订单
        if (order.getOrderType() == CombineOrder.OrderType.CARPOOL.getCode()) {
            // Only carpool orders in the UNCOMMENT state show the button, labeled "去评价" and wired
            // to the comment listener; the next block may then adjust it.
            if (order.getState() == Config.CarpoolOrderStatus.UNCOMMENT.getCode()) {
                holder.comment.setVisibility(View.VISIBLE);
                holder.comment.setText("去评价");
                holder.comment.setOnClickListener(new FusionCommentClickListener(this, order));
            } else {
                holder.comment.setVisibility(View.GONE);
            }
        } else {
            holder.comment.setVisibility(View.GONE);
        }
        // 需要确认的私家车订单
        if (order.getOrderType() == CombineOrder.OrderType.CARPOOL.getCode()) {
            // This second pass can override the first: a PAID carpool order whose departure is
            // already past by server time shows the button as "待确认" with the confirm listener. It
            // hides the button only for states other than UNCOMMENT, so the comment label set
            // above survives; a PAID order not yet departed is hidden by both passes.
            if (order.getState() == Config.CarpoolOrderStatus.PAID.getCode() && TimeUtil.getServerTime() > order.getDepartureTime()) {
                holder.comment.setVisibility(View.VISIBLE);
                holder.comment.setText("待确认");
                holder.comment.setOnClickListener(new FusionConfirmOrderClickListener(this, order));
            } else if (order.getState() != Config.CarpoolOrderStatus.UNCOMMENT.getCode()) {
                holder.comment.setVisibility(View.GONE);
            }
        } else {
            holder.comment.setVisibility(View.GONE);
        }

        //设置下单时间
        holder.orderCreatedTime.setText(dateFormat.format(new Date(order.getCreatetime())));

        //设置取消状态
        boolean orderCanceled = order.isCancel();
        // The holder remembers the last cancel state it applied; the whole row is enabled or
        // disabled only when that changes, so a recycled row from a canceled order is re-enabled
        // when bound to a live one.
        if (orderCanceled != FusionViewHolder.getCancelState(holder)) {
            FusionViewHolder.setCancelState(holder, orderCanceled);
            Utils.disableEnableViews(!orderCanceled, (ViewGroup) view);
        }

		//设置按钮的状态
        holder.orderAgain.setEnabled(true);
        // These run after the cancel pass, so the return and reorder buttons end up enabled even
        // when disableEnableViews has turned the rest of a canceled row off.
        holder.orderReturn.setEnabled(true);
        return view;
    }

    @Override
    public int getItemViewType(int position) {
        // Train orders map to layout type 1 and all others to 0; the values must stay between 0
        // and getViewTypeCount() minus 1.
        int orderType = orders.get(position).getOrderType();
        if (orderType == CombineOrder.OrderType.TRAIN.getCode()) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    /**
     * Bus, carpool and intercity orders each fetch payment info from their own OrderApi endpoint
     * behind a loading dialog on the activity, with one callback carrying the id and type. Train
     * orders skip the fetch and open their skip URL in a web view; any other type does nothing.
     */
    private void payOrder(final CombineOrder order) {
        final String orderId = order.getOrderId();
        final int orderType = order.getOrderType();
        FusionPayInfoCallback payInfoCallback=
                new FusionPayInfoCallback(this,orderId,orderType);

        if (order.getOrderType() == CombineOrder.OrderType.BUS.getCode()) {
            OrderApi.getOrderPayment(orderId).enableLoadingDialog(activity).get(payInfoCallback);
        } else if (order.getOrderType() == CombineOrder.OrderType.CARPOOL.getCode()) {
            OrderApi.getCarpoolOrderPayment(orderId).enableLoadingDialog(activity).get(payInfoCallback);
        } else if (order.getOrderType() == CombineOrder.OrderType.INTERCITY.getCode()) {
            OrderApi.getInterCityBusOrderPayment(orderId).enableLoadingDialog(activity).get(payInfoCallback);
        } else if (order.getOrderType() == CombineOrder.OrderType.TRAIN.getCode()) {
            Intent intent = WebUtils.getWebViewIntent(activity, order.getSkipurl(), true);
            activity.startActivity(intent);
        }
    }

    /**
     * Passes the fetched pay parameter to WalletHelper's polymer pay under the application
     * context; the result callback keeps the order type and id.
     */
    private void payWithWallet(final PayInfo info, final String orderId, final int orderType) {
        OrderPayResultCallback payCallback=new OrderPayResultCallback(this,orderType,orderId);
        WalletHelper.getInstance().doPolymerPay(BusAppContext.getAppContext(), payCallback,
                info.getPayParam());
    }

    /**
     * Replaces the list reference instead of copying into the old list.
     */
    public void updateData(List<CombineOrder> orders) {
        this.orders = orders;
        notifyDataSetChanged();
    }

    public void addData(List<CombineOrder> orders) {
        // Adds only orders not already present by equals, so a page that overlaps the current list
        // adds no duplicate rows; each added order costs a linear scan.
        for (CombineOrder order : orders) {
            if (!this.orders.contains(order)) {
                this.orders.add(order);
            }
        }
        notifyDataSetChanged();
    }

    public void clearData() {
        // Empties the held list in place, which is the same list object given to the constructor
        // or to updateData.
        orders.clear();
        notifyDataSetChanged();
    }

    /**
     * Builds "date (weekday) HH:mm": Calendar supplies the day-of-week number, which TimeUtil
     * turns into Chinese text between the date and the time.
     */
    public static String getOrderListTimeText(Date time) {
        Calendar c = Calendar.getInstance();
        c.setTime(time);
        String timeText = "";
        timeText += dateFormat.format(time) + " (" + TimeUtil.dayOfWeek2Chinese(c.get(Calendar.DAY_OF_WEEK)) + ") ";
        timeText += timeFormat.format(time);
        return timeText;
    }

    /**
     * Same as getOrderListTimeText without the trailing time; train rows append the train number
     * instead.
     */
    public static String getTrainOrderListTimeText(Date time) {
        Calendar c = Calendar.getInstance();
        c.setTime(time);
        String timeText = "";
        timeText += dateFormat.format(time) + " (" + TimeUtil.dayOfWeek2Chinese(c.get(Calendar.DAY_OF_WEEK)) + ")";
        return timeText;
    }

    /**
     * Does nothing without an activity. Train orders open the skip URL, if present, in a web view
     * and ignore the cities. Other types open the schedule search for that type with both cities,
     * two flags and a startTime, then notify SWITCH_TAB_INDEX.
     */
    private void rebookOrder(ReBook book,long departureTime,String skipUrl, int orderType) {
        if (activity != null) {
            City startCity = new City();
            startCity.setRegionId(book.getStartCityId());
            startCity.setCnName(book.getStartName());

            City arrCity = new City();
            arrCity.setRegionId(book.getArrivalCityiId());
            arrCity.setCnName(book.getArriveName());

            if(orderType == CombineOrder.OrderType.TRAIN.getCode()){
                if(!StringUtils.isEmpty(skipUrl)){
                    Intent intent = WebUtils.getWebViewIntent(activity, skipUrl, true);
                    activity.startActivity(intent);
                }
            } else {
                // 进入车票查询界面
                Intent intent = getScheduleIntent(activity, orderType);

                Bundle bundle = new Bundle();
                bundle.putSerializable("BACK_TO_CHANNEL_ENTRY", true);
                bundle.putSerializable("EMPTY_FINISH",true);
                bundle.putSerializable("startCity", startCity);
                bundle.putSerializable("arrivalCity", arrCity);
                // startTime is always a midnight: tomorrow's if the departure has passed,
                // otherwise the day after the departure day. For a departure at 09:00 two days
                // from now, the search starts at midnight three days from now.
                if (departureTime < System.currentTimeMillis()) { // 时间已经过期了，查明天的
                    Calendar c = Calendar.getInstance();
                    c.set(Calendar.MILLISECOND, 0);
                    c.set(Calendar.SECOND, 0);
                    c.set(Calendar.MINUTE, 0);
                    c.set(Calendar.HOUR_OF_DAY, 0);
                    c.add(Calendar.DAY_OF_MONTH, 1);
                    bundle.putLong("startTime", c.getTimeInMillis());
                } else {
                    Calendar time = Calendar.getInstance();
                    time.setTimeInMillis(departureTime);
                    time.set(Calendar.MILLISECOND, 0);
                    time.set(Calendar.SECOND, 0);
                    time.set(Calendar.MINUTE, 0);
                    time.set(Calendar.HOUR_OF_DAY, 0);
                    time.add(Calendar.DAY_OF_MONTH, 1);
                    bundle.putLong("startTime", time.getTimeInMillis());
                }
                intent.putExtras(bundle);
                activity.startActivity(intent);
                EventNotification.getInstance().notify(Event.SWITCH_TAB_INDEX);
            }
        }
    }

    private int getOrderIcon(CombineOrder order) {
        int orderType = order.getOrderType();
        // Unknown order types fall back to the bus icon.
        int icon = R.drawable.ic_order_bus;
        if (orderType == CombineOrder.OrderType.BUS.getCode()) {
            icon = R.drawable.ic_order_bus;
        } else if (orderType == CombineOrder.OrderType.TRAIN.getCode()) {
            icon = R.drawable.ic_order_train;
        } else if (orderType == CombineOrder.OrderType.INTERCITY.getCode()) {
            icon = R.drawable.ic_order_intercity;
        } else if (orderType == CombineOrder.OrderType.CARPOOL.getCode()) {
            icon = R.drawable.ic_order_carpool;
        }
        return icon;
    }

    /**
     * Returns null for a train order without a skip URL and for an unknown type, so callers must
     * check. The train branch builds its web intent from the adapter's activity, not from the
     * context argument.
     */
    public Intent getOrderDetailIntent(Context context, CombineOrder order) {
        Intent intent = null;
        if (order.getOrderType() == CombineOrder.OrderType.BUS.getCode()) {
            intent = new Intent(context, OrderDetailsActivity.class);
            intent.putExtra("orderid", order.getOrderId());
        } else if (order.getOrderType() == CombineOrder.OrderType.INTERCITY.getCode()) {
            intent = new Intent(context, InterCityOrderDetailsActivity.class);
            intent.putExtra("orderid", order.getOrderId());
        } else if (order.getOrderType() == CombineOrder.OrderType.CARPOOL.getCode()) {
            intent = new Intent(context, CarpoolOrderDetailsActivity.class);
            intent.putExtra("orderid", order.getOrderId());
        } else if (order.getOrderType() == CombineOrder.OrderType.TRAIN.getCode()) {
            if (!StringUtils.isEmpty(order.getSkipurl())) {
                intent = WebUtils.getWebViewIntent(activity, order.getSkipurl(), true);
            }
        }
        return intent;
    }

    /**
     * Returns null for train and for any other code; rebookOrder calls it only for non-train
     * orders.
     */
    public Intent getScheduleIntent(Context context, int orderType) {
        Intent intent = null;
        if (orderType == CombineOrder.OrderType.BUS.getCode()) {
            intent = new Intent(context, ScheduleListActivity.class);
        } else if (orderType == CombineOrder.OrderType.INTERCITY.getCode()) {
            intent = new Intent(context, InterCityBusScheduleActivity.class);
        } else if (orderType == CombineOrder.OrderType.CARPOOL.getCode()) {
            intent = new Intent(context, CarpoolListActivity.class);
        }
        return intent;
    }

}
