/*
 * A three-step order progress header that shows the order Status through the selected states of
 * its step views. It registers for order-detail success events in onAttachedToWindow and
 * unregisters in onDetachedFromWindow, so event-driven updates arrive only while it is attached.
 * update can also be called directly.
 */
package com.baidu.lbs.bus.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.lbs.bus.R;
import com.baidu.lbs.bus.cloudapi.data.Order.Status;
import com.baidu.lbs.bus.cloudapi.data.OrderDetails;
import com.baidu.lbs.bus.observer.Event;
import com.baidu.lbs.bus.observer.EventNotification;
import com.baidu.lbs.bus.observer.OnEventListener;

public class OrderStatusBar extends LinearLayout implements OnEventListener {

    private View      step1Container;
    private ImageView step1Icon;
    private View      step2Container;
    private ImageView step2Icon;
    private View      step3Container;
    private TextView  step1Text;
    private TextView  step3Text;

    public OrderStatusBar(Context context) {
        super(context);
        initViews(context);
    }

    public OrderStatusBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        setOrientation(VERTICAL);
        setBackgroundColor(getResources().getColor(R.color.baicheng_bg_blue));
        // Inflates the layout into this view. The three progress views are marked selected once
        // here, and update never changes them.
        View container = inflate(context, R.layout.order_status_container, this);
        // 初始化显示
        View progress1 = container.findViewById(R.id.order_status_progress_1);
        progress1.setSelected(true);
        View progress2 = container.findViewById(R.id.order_status_progress_2);
        progress2.setSelected(true);
        View progressIcon2 = container.findViewById(R.id.order_status_progress_3);
        progressIcon2.setSelected(true);
        step1Container = container.findViewById(R.id.tab_item_1);
        step1Icon = (ImageView) container.findViewById(R.id.order_status_step_1);
        step2Container = container.findViewById(R.id.tab_item_2);
        step2Icon = (ImageView) container.findViewById(R.id.order_status_step_2);
        step3Container = container.findViewById(R.id.tab_item_3);
        step1Text = (TextView) container.findViewById(R.id.order_status_text_1);
        step3Text = (TextView) container.findViewById(R.id.order_status_text_3);
    }

    public void update(Status orderStatus) {
        // Any status whose code is at least OUT_TICKET_FAIL's code counts as a failure, which
        // deselects step 1 and hides the whole bar. Every other status selects step 1, and steps 2
        // and 3 are selected only for OUT_TICKET_SUCCESS.
        boolean failure = orderStatus.getCode() >= Status.OUT_TICKET_FAIL.getCode();
        step1Container.setSelected(!failure);
        step1Icon.setSelected(!failure);
        step1Text.setSelected(!failure);
        step2Container.setSelected(orderStatus == Status.OUT_TICKET_SUCCESS);
        step2Icon.setSelected(orderStatus == Status.OUT_TICKET_SUCCESS);
        step3Container.setSelected(orderStatus == Status.OUT_TICKET_SUCCESS);
        step3Text.setSelected(orderStatus == Status.OUT_TICKET_SUCCESS);
        setVisibility(failure ? GONE : VISIBLE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventNotification.getInstance().register(Event.REQUEST_ORDER_DETAILS_SUCCESS, this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventNotification.getInstance().unregister(this);
    }

    @Override
    public void onEvent(Event event, Object... extras) {
        if (Event.REQUEST_ORDER_DETAILS_SUCCESS.equals(event)) {
            // The first extra is cast to OrderDetails without a check; a call with no extras
            // throws.
            OrderDetails orderDetails = (OrderDetails) extras[0];
            Status status = orderDetails.getState();
            update(status);
        }
    }
}
