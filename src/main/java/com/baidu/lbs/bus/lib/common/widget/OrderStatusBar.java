/*
 * A vertical bar of order steps whose selected states drive the drawables of its lines, icons and
 * texts. The fill step is selected once at inflate time. update then marks the pay step and the
 * ticket-issuing step from an order status. While attached to a window, the bar listens for the
 * order-details success event and updates itself from the details passed as the event's first
 * argument; it unregisters on detach.
 */
package com.baidu.lbs.bus.lib.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.cloudapi.data.BusOrder;
import com.baidu.lbs.bus.lib.common.cloudapi.data.BusOrderDetails;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.observer.OnEventListener;

public class OrderStatusBar extends LinearLayout implements OnEventListener {

    private View payLine;
    private ImageView payIcon;
    private View outTicketLine;
    private ImageView outTicketIcon;
    private View fetchLine;
    private TextView payText;
    private TextView outTicketText;

    public OrderStatusBar(Context context) {
        super(context);
        initViews(context);
    }

    public OrderStatusBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        inflate(context, R.layout.bus_merge_order_status, this);

        // The first step is always shown as done, and update never changes it.
        findViewById(R.id.line_order_status_fill).setSelected(true);
        findViewById(R.id.iv_order_status_fill).setSelected(true);
        findViewById(R.id.tv_order_status_fill).setSelected(true);

        payLine = findViewById(R.id.line_order_status_pay);
        payIcon = (ImageView) findViewById(R.id.iv_order_status_pay);
        outTicketLine = findViewById(R.id.line_order_status_out_ticket);
        outTicketIcon = (ImageView) findViewById(R.id.iv_order_status_out_ticket);
        fetchLine = findViewById(R.id.line_order_status_fetch);
        payText = (TextView) findViewById(R.id.tv_order_status_pay);
        outTicketText = (TextView) findViewById(R.id.tv_order_status_out_ticket);
    }

    public void update(BusOrder.Status status) {
        // Statuses whose code is at or above the ticket-failure code hide the whole bar and clear
        // the pay step; lower codes keep the pay step selected.
        boolean priceDifferent = status.getCode() >= BusOrder.Status.OUT_TICKET_FAIL.getCode();
        payLine.setSelected(!priceDifferent);
        payIcon.setSelected(!priceDifferent);
        payText.setSelected(!priceDifferent);
        // Only a successful ticket issue selects the ticket step and the line leading to the fetch
        // step; any other status clears them.
        outTicketLine.setSelected(status == BusOrder.Status.OUT_TICKET_SUCCESS);
        outTicketIcon.setSelected(status == BusOrder.Status.OUT_TICKET_SUCCESS);
        fetchLine.setSelected(status == BusOrder.Status.OUT_TICKET_SUCCESS);
        outTicketText.setSelected(status == BusOrder.Status.OUT_TICKET_SUCCESS);
        setVisibility(priceDifferent ? GONE : VISIBLE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration follows attachment, so a detached bar receives no events.
        EventNotification.getInstance().register(Event.BUS_REQUEST_ORDER_DETAILS_SUCCESS, this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventNotification.getInstance().unregister(this);
    }

    @Override
    public void onEvent(Event event, Object... args) {
        if (Event.BUS_REQUEST_ORDER_DETAILS_SUCCESS.equals(event)) {
            // The event's first argument is cast to the order details; an argument of another type
            // throws a ClassCastException.
            update(((BusOrderDetails) args[0]).getState());
        }
    }
}
