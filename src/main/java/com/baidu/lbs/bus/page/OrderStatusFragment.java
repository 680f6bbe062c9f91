/*
 * Fills the status area of the order details screen from each order-details result published as an
 * event, rather than through direct calls. The latest details are stored even when the fragment is
 * not attached, so the click listener can read them through getOrderDetails. Views are updated
 * only while the fragment is added. The state picks the status text, swaps the status line for the
 * ticket-success layout, and shows the action button for the states at or above the failed-ticket
 * code.
 */
package com.baidu.lbs.bus.page;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.lbs.bus.R;
import com.baidu.lbs.bus.cloudapi.data.Order;
import com.baidu.lbs.bus.cloudapi.data.OrderDetails;
import com.baidu.lbs.bus.observer.Event;
import com.baidu.lbs.bus.observer.EventNotification;
import com.baidu.lbs.bus.observer.OnEventListener;
import com.baidu.lbs.bus.utils.TimeUtil;
import com.baidu.lbs.bus.utils.Utils;

import unnamed.OrderStatusClickListener;

/**
 * 功能： 订单详情页状态区域
 */
public class OrderStatusFragment extends BasePage implements OnEventListener {
    private ImageView statusIcon;
    private TextView statusText, ticketHintText, actionButton;
    private View successLayout;
    /**
     * The details from the most recent event; they stay null until the first event arrives.
     */
    private OrderDetails orderDetails;// 当前订单详情
    
    public static OrderDetails getOrderDetails(OrderStatusFragment fragment) {
        return fragment.orderDetails;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.order_status_fragment, null);
        successLayout = view.findViewById(R.id.success_layout);
        statusText = (TextView) view.findViewById(R.id.txt_status);
        actionButton = (TextView) view.findViewById(R.id.txt_action);
        actionButton.setOnClickListener(clickListener);
        ticketHintText = (TextView) view.findViewById(R.id.txt_ticket_hint);
        statusIcon = (ImageView) view.findViewById(R.id.img_status_icon);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventNotification.getInstance().register(Event.REQUEST_ORDER_DETAILS_SUCCESS, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventNotification.getInstance().unregister(this);
    }
    
    @Override
    public void onEvent(Event event, Object... args) {
        if (Event.REQUEST_ORDER_DETAILS_SUCCESS.equals(event)) {
            // args[0] must be an OrderDetails. It is stored before the attachment check, so the
            // listener sees the latest order even if this update skips the views.
            orderDetails = (OrderDetails) args[0];
            // Views exist only while the fragment is added, so detached updates just record the
            // data.
            if (isAdded()) {
                OrderDetails orderDetails = this.orderDetails;
                Order.Status status = orderDetails.getState();

                if (status == Order.Status.UNPAY) {
                    // The deadline is formatted as hour and minute from the expiry time in
                    // milliseconds.
                    String payOrderTime = TimeUtil.millisToTime(orderDetails.getExpiretime(), TimeUtil.DateFormat.HHMM);
                    String price = Utils.getPriceText(orderDetails.getPayprice());
                    String hint = "请在" + payOrderTime + "之前支付订单，总计" + price + "，超时将自动取消订单";
                    SpannableStringBuilder text = new SpannableStringBuilder(hint);
                    // The whole hint is colored first, then the time and the price get a second
                    // color. Example: with a 5-character time, the time span runs from 2 (the
                    // length of the prefix) to 7. The next index is 7 plus the 9-character middle
                    // text, which gives 16, where the price span starts.
                    text.setSpan(new ForegroundColorSpan(Color.WHITE), 0, text.length(), 0);
                    int index = "请在".length();// 设置文字的颜色
                    text.setSpan(new ForegroundColorSpan(Color.parseColor("#fffd53")),
                            index, index + payOrderTime.length(), 0);
                    index += payOrderTime.length() + "之前支付订单，总计".length();
                    text.setSpan(new ForegroundColorSpan(Color.parseColor("#fffd53")),
                            index, index + price.length(), 0);

                    statusText.setText(text);
                } else if (status == Order.Status.PAYED) {
                    statusText.setText("支付成功！等待出票");
                } else if (status == Order.Status.OUT_TICKET_FAIL) {
                    statusText.setText("抱歉，由于某些原因出票失败，\n正在为您退款。");
                } else if (status == Order.Status.REFUND) {
                    statusText.setText("抱歉，由于某些原因出票失败，\n票款已退回您的账户。");
                } else if (status == Order.Status.CANCEL) {
                    statusText.setText("已成功取消订单");
                } else if (status == Order.Status.OUT_TICKET_SUCCESS) {
                    // On success, only the ticket hint is filled, because the status line is
                    // hidden below and the success layout takes its place.
                    ticketHintText.setText(orderDetails.getFetchtickethints());
                }
                successLayout.setVisibility(status == Order.Status.OUT_TICKET_SUCCESS ? View.VISIBLE : View.GONE);
                statusText.setVisibility(status == Order.Status.OUT_TICKET_SUCCESS ? View.GONE : View.VISIBLE);

                // This relies on the codes of Order.Status being ordered, so that the
                // failed-ticket state and every state with a code at or above it show the action
                // button.
                boolean showActionButton = status.getCode() >= Order.Status.OUT_TICKET_FAIL.getCode();
                actionButton.setVisibility(showActionButton ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Declared last but initialized at construction, so it is already set when onCreateView binds
     * it to the action button.
     */
    private View.OnClickListener clickListener = new OrderStatusClickListener(this);
}
