/*
 * Displays one bus ticket's date, cities, stations, departure time, bus type and price, and opens
 * web dialogs for the ticket address note and the ticket note. Callers push data through either
 * update overload, and both funnel into bindTicket. Schedule details for the dialogs arrive
 * separately: from a schedule-details event, or from a fetch by the order's schedule id when an
 * order-details event comes first for a ticket that has not failed. Order-details events also hide
 * the address note row and widen the bottom margin for failed tickets. Both events are listened to
 * between attach and detach.
 */
package com.baidu.lbs.bus.plugin.passenger.page;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.lib.common.cloudapi.ScheduleApi;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Order;
import com.baidu.lbs.bus.lib.common.cloudapi.data.OrderDetails;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Schedule;
import com.baidu.lbs.bus.lib.common.cloudapi.data.ScheduleDetails;
import com.baidu.lbs.bus.lib.common.cloudapi.result.ScheduleDetailsResult;
import com.baidu.lbs.bus.lib.common.config.StatConfig;
import com.baidu.lbs.bus.lib.common.config.UrlProvider;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.observer.OnEventListener;
import com.baidu.lbs.bus.lib.common.request.BusResponseHandler;
import com.baidu.lbs.bus.lib.common.utils.DisplayUtils;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.lib.common.utils.TimeUtil;
import com.baidu.lbs.bus.lib.common.utils.Utils;
import com.baidu.lbs.bus.lib.common.widget.dialog.WebViewDialog;
import com.baidu.lbs.bus.plugin.passenger.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TicketInfoFragment extends BasePage implements OnEventListener {

    private TextView timeView;
    private TextView busTypeView;
    private TextView startCityView;
    private TextView startTimeView;
    private TextView arrivalCityView;
    private TextView startStationView;
    private TextView ticketPriceView;
    private TextView arrivalStationView;
    private LinearLayout stationLayout;

    /**
     * Source for both web dialog URLs. It stays null until the event or requestScheduleDetails
     * fills it, and taps on either row do nothing until then.
     */
    private ScheduleDetails scheduleDetails;
    private View addressNoteLayout;
    private View addressNoteDivider;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bus_fragment_ticket_info, container, false);
        timeView = (TextView) view.findViewById(R.id.tv_time);
        busTypeView = (TextView) view.findViewById(R.id.tv_bus_type);
        startCityView = (TextView) view.findViewById(R.id.tv_start_city);
        startTimeView = (TextView) view.findViewById(R.id.tv_start_time);
        arrivalCityView = (TextView) view.findViewById(R.id.tv_arrival_city);
        startStationView = (TextView) view.findViewById(R.id.tv_start_station);
        ticketPriceView = (TextView) view.findViewById(R.id.tv_ticket_price);
        arrivalStationView = (TextView) view.findViewById(R.id.tv_arrival_station);
        stationLayout = (LinearLayout) view.findViewById(R.id.layout_ticket_info_station);
        addressNoteLayout = view.findViewById(R.id.layout_ticket_address_note);
        addressNoteDivider = view.findViewById(R.id.divider_ticket_address_note);
        // Opens the address note page in a dialog whose URL is built from the cached schedule
        // details.
        view.findViewById(R.id.layout_ticket_address).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (scheduleDetails != null) {
                    WebViewDialog dialog = WebViewDialog.getInstance(
                            StatConfig.UiExtraKey.PassengerPage.TICKET_ORDER_DETAIL, StringUtils.getTicketAddressNoteTitle(),
                            UrlProvider.getTicketAddressNoteWebUrl(scheduleDetails));
                    dialog.show(getActivity().getSupportFragmentManager(), "");
                }
            }
        });
        // Same pattern as the address row, but with the ticket note title and URL.
        view.findViewById(R.id.layout_ticket_note).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (scheduleDetails != null) {
                    WebViewDialog dialog = WebViewDialog.getInstance(
                            StatConfig.UiExtraKey.PassengerPage.TICKET_ORDER_DETAIL, StringUtils.getTicketNoteTitle(),
                            UrlProvider.getTicketNoteWebUrl(scheduleDetails));
                    dialog.show(getActivity().getSupportFragmentManager(), "");
                }
            }
        });
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        EventNotification.getInstance().register(Event.REQUEST_SCHEDULE_DETAILS_SUCCESS, this);
        EventNotification.getInstance().register(Event.REQUEST_ORDER_DETAILS_SUCCESS, this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventNotification.getInstance().unregister(this);
    }

    /**
     * Binding is skipped when the fragment is not added, so no view is touched while it is
     * detached. Here date is in milliseconds, while departureTime is in seconds.
     */
    private void bindTicket(long date, String startCity, String arrivalCity, String busType, long departureTime,
                            String departureStation, String arrivalStation, int ticketPrice) {
        if (isAdded()) {
            Calendar calendar = Calendar.getInstance(Locale.CHINA);
            calendar.setTime(new Date(date));
            // The Calendar round trip leaves the instant unchanged; TimeUtil then formats it into
            // timeView.
            TimeUtil.setTimeText(new Date(calendar.getTimeInMillis()), timeView);

            busTypeView.setText(busType);
            startCityView.setText(startCity);
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.CHINESE);

            // departureTime is in seconds and Date takes milliseconds, so 1500000000 becomes
            // 1500000000000; because the value is a long, this multiplication does not overflow
            // for such values.
            startTimeView.setText(sdf.format(new Date(departureTime * 1000)));

            arrivalCityView.setText(arrivalCity);
            startStationView.setText(departureStation);
            Utils.threeQuartersSizeOfFirstChar(ticketPriceView, StringUtils.getPriceText(ticketPrice));
            arrivalStationView.setText(arrivalStation);
        }
    }

    /**
     * Maps a ScheduleDetails onto bindTicket; schedule must be non-null.
     */
    public void update(long date, ScheduleDetails schedule, String startCity, String arrivalCity) {
        bindTicket(date, startCity, arrivalCity, schedule.getBusType(), schedule.getDepartureTime(),
                schedule.getDepartureStation(), schedule.getArrivalStation(), schedule.getPrice());
    }

    /**
     * Same as the other overload, but for the Schedule type, whose fields use other names: the bus
     * description fills the bus type and dateTime fills the departure time.
     */
    public void update(long date, Schedule schedule, String startCity, String arrivalCity) {
        bindTicket(date, startCity, arrivalCity, schedule.getBusDescription(), schedule.getDateTime(),
                schedule.getStartStationName(), schedule.getArrivalStationName(), schedule.getPrice());
    }

    @Override
    public void onEvent(Event type, Object... params) {
        if (Event.REQUEST_SCHEDULE_DETAILS_SUCCESS.equals(type)) {
            // Stored without an isAdded check, because this only caches data and touches no views.
            scheduleDetails = (ScheduleDetails) params[0];
        } else if (Event.REQUEST_ORDER_DETAILS_SUCCESS.equals(type) && isAdded()) {
            OrderDetails details = (OrderDetails) params[0];
            // Any status whose code is at or above OUT_TICKET_FAIL counts as failed, so this test
            // relies on the numeric ordering of the status codes.
            boolean isTicketFailed = details.getState().getCode() >= Order.Status.OUT_TICKET_FAIL.getCode();
            addressNoteLayout.setVisibility(isTicketFailed ? View.GONE : View.VISIBLE);
            addressNoteDivider.setVisibility(isTicketFailed ? View.GONE : View.VISIBLE);
            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) stationLayout.getLayoutParams();
            // A failed ticket gets a 25dp bottom margin in place of the hidden note row, and
            // otherwise the margin is 10dp. The layout params are cast to
            // LinearLayout.LayoutParams, so stationLayout must sit inside a LinearLayout.
            params2.bottomMargin = DisplayUtils.dp2px(isTicketFailed ? 25 : 10);
            stationLayout.setLayoutParams(params2);
            // Fetched only when nothing is cached yet and the ticket has not failed, because the
            // address note row is hidden for failed tickets.
            if (scheduleDetails == null && !isTicketFailed) {
                requestScheduleDetails(details.getScheduleId());
            }
        }
    }

    private void requestScheduleDetails(String scheduleId) {
        ScheduleApi.getScheduleDetails(scheduleId).get(new BusResponseHandler<ScheduleDetailsResult>() {
            @Override
            public void onSuccess(int statusCode, final ScheduleDetailsResult response) {
                // No isAdded check is needed, since only the cached field changes; a failed
                // request leaves the field as it was, so the rows stay inert.
                scheduleDetails = response.getData();
            }
        });
    }
}
