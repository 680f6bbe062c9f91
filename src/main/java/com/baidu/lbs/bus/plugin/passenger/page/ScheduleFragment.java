/*
 * Fills the schedule card of an order details page when an order-details success event arrives. It
 * registers for the event in onAttach and unregisters in onDetach. onCreateView must already have
 * found the views before bindOrder can fill them, and onEvent checks for this. bindOrder also
 * keeps the order id, ticket hint and both ReBook offers in fields that static getters expose.
 * jumpToInterCitySchedule opens the intercity schedule search for a ReBook.
 */
package com.baidu.lbs.bus.plugin.passenger.page;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.lib.common.cloudapi.data.BusOrderDetails;
import com.baidu.lbs.bus.lib.common.cloudapi.data.BusScheduleDetails;
import com.baidu.lbs.bus.lib.common.cloudapi.data.City;
import com.baidu.lbs.bus.lib.common.cloudapi.data.ReBook;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.observer.OnEventListener;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.lib.common.utils.TimeUtil;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.activity.InterCityBusScheduleActivity;

import unnamed.PreBookingInfoClickListener;
import unnamed.ScheduleFragmentClickListener;

/**
 * Schedule card of an order details page: departure time, stations, price, ticket note, the
 * pre-booking hint and the QR code button. It is filled from the order details success event.
 */
public class ScheduleFragment extends BasePage implements OnEventListener {

    private TextView departureTimeText;
    private TextView departureCityText;
    private TextView departureStationText;
    private TextView arrivalCityText;
    private TextView arrivalStationText;
    private TextView priceText;
    private View priceLayout;
    private View noteLayout;
    private View reorderLayout;
    private View reorderAgainView;
    private View bookReturnView;
    private View prebookLayout;
    private TextView prebookHintText;
    private View prebookNoteView;
    private CheckBox alternativeCheckBox;
    private View qrCodeButton;

    private String ticketHint;
    private String orderId;
    private ReBook reOrder;
    private ReBook bookReturn;
    private View.OnClickListener priceLayoutClickListener;

    /**
     * Created with the fragment and shared by the note, re-order, book-return,
     * alternative-schedule, login and QR code views.
     */
    private View.OnClickListener clickListener = new ScheduleFragmentClickListener(this);

    /**
     * These static accessors let code outside the class read private state and call the private
     * jump method.
     */
    public static String getTicketHint(ScheduleFragment fragment) {
        return fragment.ticketHint;
    }

    public static CheckBox getAlternativeCheckBox(ScheduleFragment fragment) {
        return fragment.alternativeCheckBox;
    }

    public static ReBook getReOrder(ScheduleFragment fragment) {
        return fragment.reOrder;
    }

    public static ReBook getBookReturn(ScheduleFragment fragment) {
        return fragment.bookReturn;
    }

    public static String getOrderId(ScheduleFragment fragment) {
        return fragment.orderId;
    }

    public static void jumpToInterCitySchedule(ScheduleFragment fragment, ReBook reBook) {
        fragment.jumpToInterCitySchedule(reBook);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_schedule, container, false);
        departureTimeText = (TextView) view.findViewById(R.id.tv_schedule_departure_time);
        departureCityText = (TextView) view.findViewById(R.id.tv_schedule_departure_city);
        departureStationText = (TextView) view.findViewById(R.id.tv_schedule_departure_station);
        arrivalCityText = (TextView) view.findViewById(R.id.tv_schedule_arrival_city);
        arrivalStationText = (TextView) view.findViewById(R.id.tv_schedule_arrival_station);
        priceText = (TextView) view.findViewById(R.id.tv_schedule_price);
        priceLayout = view.findViewById(R.id.layout_schedule_price);
        // Applies a listener stored earlier by setOnPriceLayoutClickListener; if none was set,
        // this passes null.
        priceLayout.setOnClickListener(priceLayoutClickListener);
        noteLayout = view.findViewById(R.id.layout_schedule_note);
        noteLayout.setOnClickListener(clickListener);
        reorderLayout = view.findViewById(R.id.layout_order_details_reorder);
        reorderAgainView = view.findViewById(R.id.tv_order_details_order_agian);
        reorderAgainView.setOnClickListener(clickListener);
        bookReturnView = view.findViewById(R.id.tv_order_details_order_return);
        bookReturnView.setOnClickListener(clickListener);
        prebookLayout = view.findViewById(R.id.layout_schedule_prebook);
        prebookHintText = (TextView) view.findViewById(R.id.tv_prebook_order_details_hint);
        prebookNoteView = view.findViewById(R.id.iv_prebook_note);
        alternativeCheckBox = (CheckBox) view.findViewById(R.id.cb_add_order_alternative_schedule);
        view.findViewById(R.id.layout_add_order_alternative_schedule).setOnClickListener(clickListener);
        view.findViewById(R.id.btn_add_order_login).setOnClickListener(clickListener);
        qrCodeButton = view.findViewById(R.id.btn_bus_order_details_qr_code);
        qrCodeButton.setOnClickListener(clickListener);
        return view;
    }

    public void setOnPriceLayoutClickListener(View.OnClickListener listener) {
        priceLayoutClickListener = listener;
        // Before onCreateView the layout view does not exist, so the listener is only stored and
        // is applied when the view is built.
        if (priceLayout != null) {
            priceLayout.setOnClickListener(listener);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The registration lasts from attach to detach, so events can arrive before onCreateView
        // or after the view is gone; onEvent filters those out.
        EventNotification.getInstance().register(Event.BUS_REQUEST_ORDER_DETAILS_SUCCESS, this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventNotification.getInstance().unregister(this);
    }

    @Override
    public void onEvent(Event e, Object... args) {
        // Binding needs the views found in onCreateView. An event that arrives without a view is
        // dropped, not queued, so the card stays empty until the next success event.
        if (Event.BUS_REQUEST_ORDER_DETAILS_SUCCESS.equals(e) && isAdded() && getView() != null) {
            // The first argument must be a BusOrderDetails, or the cast throws.
            bindOrder((BusOrderDetails) args[0]);
        }
    }

    private void bindOrder(BusOrderDetails details) {
        BusScheduleDetails schedule = details.getSchedule();
        orderId = details.getOrderId();
        ticketHint = schedule.getTicketHint();
        // Shows the month, day, hour and minute of the departure time.
        departureTimeText.setText(TimeUtil.formatTime(details.getDepartureTime(), "MM月dd日 HH:mm"));
        departureCityText.setText(details.getDepartureRegionName());
        departureStationText.setText(schedule.getDepartureStation());
        arrivalCityText.setText(details.getArrivalRegionName());
        arrivalStationText.setText(schedule.getArrivalStation());
        priceText.setText(StringUtils.getPriceText(details.getPayprice()));
        // The note row is hidden when the schedule's ticket hint is empty.
        noteLayout.setVisibility(StringUtils.isEmpty(ticketHint) ? View.GONE : View.VISIBLE);
        qrCodeButton.setVisibility(details.hasQrCode() ? View.VISIBLE : View.GONE);

        reOrder = details.getReOrder();
        bookReturn = details.getBookReturn();
        // An offer is shown only when it is present and has status 1. The container row is hidden
        // when neither offer shows, so no empty bar is left.
        boolean showReOrder = reOrder != null && reOrder.getStatus() == 1;
        boolean showBookReturn = bookReturn != null && bookReturn.getStatus() == 1;
        reorderAgainView.setVisibility(showReOrder ? View.VISIBLE : View.GONE);
        bookReturnView.setVisibility(showBookReturn ? View.VISIBLE : View.GONE);
        reorderLayout.setVisibility(showReOrder || showBookReturn ? View.VISIBLE : View.GONE);

        // getAlternative() must not return null here, because its hint is read before the
        // pre-booking check.
        String hint = details.getAlternative().getHints();
        // Pre-booking takes priority over the alternative hint: when both are present, only the
        // sold-time hint is shown. Only this branch gives the note icon a click listener.
        if (details.getPrebooking() != null) {
            prebookLayout.setVisibility(View.VISIBLE);
            prebookHintText.setText(details.getPrebooking().getSoldTimeHints());
            prebookNoteView.setOnClickListener(new PreBookingInfoClickListener(this, details.getPrebooking()));
        } else if (!StringUtils.isEmpty(hint)) {
            prebookLayout.setVisibility(View.VISIBLE);
            prebookHintText.setText(hint);
        } else {
            prebookLayout.setVisibility(View.GONE);
        }
    }

    private void jumpToInterCitySchedule(ReBook reBook) {
        // Does nothing once the fragment has left its activity, or when no offer is given.
        if (getActivity() == null || reBook == null) {
            return;
        }
        // Each City is built from the ReBook's region id and name only.
        City startCity = new City();
        startCity.setRegionId(reBook.getStartCityId());
        startCity.setCnName(reBook.getStartName());
        City arrivalCity = new City();
        arrivalCity.setRegionId(reBook.getArrivalCityiId());
        arrivalCity.setCnName(reBook.getArriveName());
        Intent intent = new Intent(getActivity(), InterCityBusScheduleActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("startCity", startCity);
        bundle.putSerializable("arrivalCity", arrivalCity);
        // The search starts from the current time, not from the order's departure time.
        bundle.putLong("startTime", System.currentTimeMillis());
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
