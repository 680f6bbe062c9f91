/*
 * Shows a vertical step indicator for a carpool order, with unpaid, paid and confirmed steps whose
 * line, icon and text are highlighted through their selected state. update maps the order's state
 * to the set of selected steps and hides the whole bar for states other than the four it handles.
 * While attached, the bar listens for REQUEST_CARPOOL_ORDER_DETAILS_SUCCESS and applies the order
 * details carried in the event, so it refreshes without the page calling update.
 */
package com.baidu.lbs.bus.plugin.passenger.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.cloudapi.data.CarpoolOrderDetails;
import com.baidu.lbs.bus.lib.common.config.Config.CarpoolOrderStatus;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.observer.OnEventListener;
import com.baidu.lbs.bus.plugin.passenger.R;

public class CarPoolOrderProgressBar extends LinearLayout implements OnEventListener {
    private View unpayLine;
    private ImageView unpayIcon;
    private TextView unpayText;

    private View paidLine;
    private ImageView paidIcon;
    private TextView paidText;

    private View confirmLine;
    private ImageView confirmIcon;
    private TextView confirmText;

    private View endLine;

    public CarPoolOrderProgressBar(Context context) {
        super(context);
        initView(context);
    }

    public CarPoolOrderProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(VERTICAL);
        setBackgroundColor(getResources().getColor(R.color.main_color_1));
        inflate(context, R.layout.bus_merge_carpool_order_progress, this);
        // The fill step is selected once here and never changed afterwards, so it always appears
        // completed.
        this.findViewById(R.id.line_carpool_order_status_fill).setSelected(true);
        this.findViewById(R.id.iv_carpool_order_status_fill).setSelected(true);
        this.findViewById(R.id.tv_carpool_order_status_fill).setSelected(true);

        unpayLine = this.findViewById(R.id.line_carpool_order_status_unpay);
        unpayIcon = (ImageView) this.findViewById(R.id.iv_carpool_order_status_unpay);
        unpayText = (TextView) this.findViewById(R.id.tv_carpool_order_status_unpay);

        paidLine = this.findViewById(R.id.line_carpool_order_status_paid);
        paidIcon = (ImageView) this.findViewById(R.id.iv_carpool_order_status_paid);
        paidText = (TextView) this.findViewById(R.id.tv_carpool_order_status_paid);

        confirmLine = this.findViewById(R.id.line_carpool_order_status_confirm_take);
        confirmIcon = (ImageView) this.findViewById(R.id.iv_carpool_order_status_confirm_take);
        confirmText = (TextView) this.findViewById(R.id.tv_carpool_order_status_confirm_take);

        endLine = this.findViewById(R.id.line_carpool_order_status_end);
    }

    /**
     * Steps build on each other: confirm implies paid, and the unpaid step is always lit. UNPAID
     * lights only the unpaid step, PAID adds the paid step, and UNCOMMENT or COMMENTED light every
     * step including the end line.
     */
    public void update(CarpoolOrderDetails orderDetails) {
        CarpoolOrderStatus orderStatus = orderDetails.getState();
        if (orderStatus == CarpoolOrderStatus.UNPAID
                || orderStatus == CarpoolOrderStatus.PAID
                || orderStatus == CarpoolOrderStatus.UNCOMMENT
                || orderStatus == CarpoolOrderStatus.COMMENTED) {
            this.setVisibility(VISIBLE);
        } else {
            // Other states hide the bar, but the step selection below is still updated.
            this.setVisibility(GONE);
        }

        boolean confirm = (orderStatus == CarpoolOrderStatus.UNCOMMENT || orderStatus == CarpoolOrderStatus.COMMENTED);
        boolean paid = (orderStatus == CarpoolOrderStatus.PAID || confirm);

        unpayLine.setSelected(true);
        unpayIcon.setSelected(true);
        unpayText.setSelected(true);

        paidLine.setSelected(paid);
        paidIcon.setSelected(paid);
        paidText.setSelected(paid);

        confirmLine.setSelected(confirm);
        confirmIcon.setSelected(confirm);
        confirmText.setSelected(confirm);

        endLine.setSelected(confirm);

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is tied to attachment, and onDetachedFromWindow unregisters, so the bar
        // receives order updates only while attached.
        EventNotification.getInstance().register(Event.REQUEST_CARPOOL_ORDER_DETAILS_SUCCESS, this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventNotification.getInstance().unregister(this);
    }

    @Override
    public void onEvent(Event event, Object... objects) {
        if (Event.REQUEST_CARPOOL_ORDER_DETAILS_SUCCESS.equals(event)) {
            // The event's first argument must be a CarpoolOrderDetails; any other type fails the
            // cast, and an event with no arguments fails the index.
            update((CarpoolOrderDetails) objects[0]);
        }
    }
}
