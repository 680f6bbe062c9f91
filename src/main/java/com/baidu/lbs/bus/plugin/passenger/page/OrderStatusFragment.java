/*
 * Shows an order's status banner, made of a status text, an optional hint line, a fetch-ticket
 * message and a status icon, filled in when order-details success events arrive. It registers for
 * the bus and intercity details events in onCreate and unregisters in onDestroy. onEvent picks the
 * details type by event. Each branch calls one of two setStatus overloads, chosen at compile time
 * by the declared type of getState(): one takes Config.CarpoolOrderStatus, the other
 * BusOrder.Status, and each maps states to one of three icons or none.
 */
package com.baidu.lbs.bus.plugin.passenger.page;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.base.BaseFragment;
import com.baidu.lbs.bus.lib.common.cloudapi.data.BusOrder;
import com.baidu.lbs.bus.lib.common.cloudapi.data.BusOrderDetails;
import com.baidu.lbs.bus.lib.common.cloudapi.data.InterCityBusOrderDetails;
import com.baidu.lbs.bus.lib.common.config.Config;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.observer.OnEventListener;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.plugin.passenger.R;

import unnamed.TicketHintClickListener;

public class OrderStatusFragment extends BaseFragment implements
        OnEventListener {
    private TextView statusText;
    private TextView statusHintText;
    /**
     * Fetch-ticket message; the carpool-status overload hides it, and the bus-details branch of
     * onEvent shows it only when it has text.
     */
    private TextView popMsgText;
    private ImageView statusImage;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frag_order_status, null);
        statusText = (TextView) rootView
                .findViewById(R.id.tv_city_bus_order_details_status);
        statusHintText = (TextView) rootView
                .findViewById(R.id.tv_city_bus_order_details_status_hint);
        popMsgText = (TextView) rootView
                .findViewById(R.id.tv_city_bus_order_details_pop_msg_hint);
        statusImage = (ImageView) rootView
                .findViewById(R.id.iv_city_bus_order_details_status);

        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EventNotification.getInstance().register(Event.BUS_REQUEST_ORDER_DETAILS_SUCCESS, this);
        EventNotification.getInstance().register(Event.INTER_CITY_REQUEST_ORDER_DETAILS_SUCCESS, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventNotification.getInstance().unregister(this);
    }

    /**
     * Carpool-status overload: the hint line's text is set but its visibility is left as is, and
     * the fetch-ticket message is hidden.
     */
    private void setStatus(Config.CarpoolOrderStatus status, String stateText,
                           String stateHintText) {
        statusText.setText(stateText);
        statusHintText.setText(stateHintText);
        popMsgText.setVisibility(View.GONE);

        // Paid and finished states get the out-ticket icon, and the two cancel states plus
        // REFUND_FAIL get the cancel icon; for example, COMMENTED shows the out-ticket icon.
        // status must be non-null, since a switch on a null enum throws NullPointerException.
        switch (status) {
            case UNPAID:
                statusImage
                        .setImageResource(R.drawable.ic_city_bus_order_wait_pay);
                break;
            case PAID:
            case DONE:
            case CONFIRM_TAKE:
            case UNCOMMENT:
            case COMMENTED:
            case OUT_TICKET:
            case MANUAL_DONE:
                statusImage
                        .setImageResource(R.drawable.ic_city_bus_order_out_ticket);
                break;
            case CANCEL:
            case EXPIRE_CANCEL:
            case REFUND_FAIL:
                statusImage
                        .setImageResource(R.drawable.ic_city_bus_order_cancel);

                break;
            default:

                // Resource id 0 clears the image instead of loading a drawable.
                statusImage.setImageResource(0);
                break;
        }

    }

    /**
     * BusOrder.Status overload: hint becomes the main text and doc the secondary line, which is
     * hidden when empty. popMsgText is not touched here, so the caller sets it.
     */
    private void setStatus(BusOrder.Status state, String hint, String doc) {
        statusText.setText(hint);
        statusHintText.setVisibility(StringUtils.isEmpty(doc) ? View.GONE : View.VISIBLE);
        statusHintText.setText(doc);

        switch (state) {
            case UNPAY:
                statusImage.setImageResource(R.drawable.ic_city_bus_order_wait_pay);
                break;
            case PAYED:
            case OUT_TICKET_SUCCESS:
                statusImage.setImageResource(R.drawable.ic_city_bus_order_out_ticket);
                break;
            case CANCEL:
            case OUT_TICKET_FAIL:
            case REFUND:
                statusImage.setImageResource(R.drawable.ic_city_bus_order_cancel);
                break;
            default:
                statusImage.setImageResource(0);
                break;
        }
    }

    @Override
    public void onEvent(Event e, Object... args) {
        // Skips events that arrive while the fragment is detached from its activity.
        if (!isAdded()) {
            return;
        }

        switch (e) {
            case BUS_REQUEST_ORDER_DETAILS_SUCCESS:
                BusOrderDetails details = ((BusOrderDetails) args[0]);
                setStatus(details.getState(),
                        details.getStateHint(), details.getStateDoc());

                //设置取票提示
                popMsgText.setVisibility(StringUtils.isEmpty(details.getFetchtickethints()) ? View.GONE
                        : View.VISIBLE);
                popMsgText.setText(details.getFetchtickethints());
                // The click listener is attached only when isPopupMsg is true, and it receives
                // this fragment and the whole details object.
                if (details.isPopupMsg()) {
                    // 弹框提示
                    popMsgText.setOnClickListener(new TicketHintClickListener(OrderStatusFragment.this, details));
                }
                break;
            case INTER_CITY_REQUEST_ORDER_DETAILS_SUCCESS:
                InterCityBusOrderDetails interCityDetails = ((InterCityBusOrderDetails) args[0]);
                // Intercity details supply the secondary line from getDoc(); the fetch-ticket
                // message keeps whatever state setStatus left it in.
                setStatus(interCityDetails.getState(),
                        interCityDetails.getStateHint(), interCityDetails.getDoc());
                break;
            default:
                break;
        }
    }

}
