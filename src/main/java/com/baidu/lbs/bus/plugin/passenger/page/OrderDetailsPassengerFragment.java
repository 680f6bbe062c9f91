/*
 * Shows the passengers of one order, or only a ticket-count line when the order has no passenger
 * list. The fragment subscribes in onCreate to the bus and intercity order-details success events
 * and drops its subscriptions in onDestroy. onEvent takes the passenger list and a formatted
 * ticket count from whichever details object arrived and hands both to showPassengers, which
 * switches between the list view and the count view.
 */
package com.baidu.lbs.bus.plugin.passenger.page;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.base.BaseFragment;
import com.baidu.lbs.bus.lib.common.cloudapi.data.BusOrderDetails;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Contact;
import com.baidu.lbs.bus.lib.common.cloudapi.data.InterCityBusOrderDetails;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.observer.OnEventListener;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.adapter.OrderPassengerAdapter;

import java.util.List;

/**
 * 订单详情-乘车人
 */
public class OrderDetailsPassengerFragment extends BaseFragment implements OnEventListener {
    /**
     * Wraps the passenger ListView; shown only when there is at least one passenger.
     */
    private View passengerLayout;
    private OrderPassengerAdapter passengerAdapter;
    /**
     * Shown in place of the list when the passenger list is empty.
     */
    private View passengerCountLayout;
    private TextView passengerCountText;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frag_order_details_passengers, null);
        passengerLayout = rootView.findViewById(R.id.layout_order_details_passengers);
        ListView listView = (ListView) rootView.findViewById(R.id.lv_inter_city_order_details_passengers);
        passengerAdapter = new OrderPassengerAdapter(getActivity());
        listView.setAdapter(passengerAdapter);

        passengerCountLayout = rootView.findViewById(R.id.layout_order_details_passenger_count);
        passengerCountText = (TextView) passengerCountLayout.findViewById(R.id.tv_order_details_passenger_count);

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

    @Override
    public void onEvent(Event e, Object... args) {
        // Events can be posted while the fragment is detached, and getString would throw then, so
        // such events are ignored.
        if (!isAdded()) {
            return;
        }

        switch (e) {
            case BUS_REQUEST_ORDER_DETAILS_SUCCESS:
                // args[0] must be the details object that matches the event. The count is
                // formatted into a string resource, which is used only in the empty-list case.
                BusOrderDetails details = ((BusOrderDetails) args[0]);
                showPassengers(details.getPassengers(), getString(R.string.bus_order_details_ticket_count,
                        details.getCount()));
                break;
            case INTER_CITY_REQUEST_ORDER_DETAILS_SUCCESS:
                InterCityBusOrderDetails interCityDetails = ((InterCityBusOrderDetails) args[0]);
                // Intercity details nest the passenger list one level deeper, under
                // getPassengersInfo().
                showPassengers(interCityDetails.getPassengersInfo().getPassengers(),
                        getString(R.string.inter_city_order_details_ticket_count,
                                interCityDetails.getCount()));
                break;
            default:
                break;
        }
    }

    private void showPassengers(List<Contact> contacts, String countText) {
        // contacts must be non-null, since size() is called on it.
        if (contacts.size() > 0) {
            passengerLayout.setVisibility(View.VISIBLE);
            passengerCountLayout.setVisibility(View.GONE);

            passengerAdapter.updateContactList(contacts);
        } else {
            passengerLayout.setVisibility(View.GONE);
            passengerCountLayout.setVisibility(View.VISIBLE);

            // Colors the two characters just before the last one. The span runs from len - 3 to
            // len - 1 with an exclusive end, so a 10-character text gets indexes 7 and 8 colored;
            // a text of 3 characters or fewer stays plain.
            SpannableStringBuilder spanStr = new SpannableStringBuilder(
                    countText);
            int len = spanStr.length();
            if (len > 3) {
                spanStr.setSpan(new ForegroundColorSpan(Color
                                .parseColor("#ee6566")), len - 3, len - 1,
                        0);
            }
            passengerCountText.setText(spanStr);
        }
    }
}
