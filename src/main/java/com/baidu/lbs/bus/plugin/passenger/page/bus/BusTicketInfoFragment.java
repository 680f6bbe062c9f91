/*
 * Shows one bus ticket's schedule and order details, filled in from events rather than from
 * arguments. onAttach registers for two events. A schedule-details event stores the schedule and
 * binds it. An order-details event does the same with the order's schedule, and also sets the
 * address and note section, the two rebooking buttons and the hint text. The shared click listener
 * is built with this fragment. The static accessors expose the stored schedule, both ReBook values
 * and openScheduleList to code outside the class. openScheduleList reads departureTime, which only
 * the order-details event sets.
 */
package com.baidu.lbs.bus.plugin.passenger.page.bus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.lib.common.cloudapi.data.BusOrder;
import com.baidu.lbs.bus.lib.common.cloudapi.data.BusOrderDetails;
import com.baidu.lbs.bus.lib.common.cloudapi.data.BusScheduleDetails;
import com.baidu.lbs.bus.lib.common.cloudapi.data.City;
import com.baidu.lbs.bus.lib.common.cloudapi.data.ReBook;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.observer.OnEventListener;
import com.baidu.lbs.bus.lib.common.utils.DisplayUtils;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.lib.common.utils.TimeUtil;
import com.baidu.lbs.bus.lib.common.utils.Utils;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.activity.ScheduleListActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import unnamed.TicketInfoClickListener;

public class BusTicketInfoFragment extends BasePage implements OnEventListener
{
    private TextView timeText;
    private TextView busTypeText;
    private TextView startCityText;
    private TextView startTimeText;
    private TextView arrivalCityText;
    private TextView startStationText;
    private TextView ticketPriceText;
    private TextView arrivalStationText;

    private LinearLayout stationInfoLayout;
    private View addressNoteLayout;
    private View addressNoteDivider;

    private View preBookHintLayout;
    private TextView preBookHintText;

    private View reorderLayout;
    private View reorderAgainView;
    private View returnOrderView;

    /**
     * Last schedule received from either event; it is kept even while the fragment is not added,
     * so getScheduleDetails can return it later.
     */
    private BusScheduleDetails scheduleDetails;

    private ReBook reOrderBook;
    private ReBook bookReturnBook;
    /**
     * Departure instant in epoch milliseconds, taken from the order details. It stays 0 until an
     * order-details event arrives, and openScheduleList treats 0 as a departure in the past.
     */
    private long departureTime;

    private View.OnClickListener clickListener = new TicketInfoClickListener(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.bus_fragment_ticket_info, container, false);

        timeText = (TextView) view.findViewById(R.id.tv_time);
        busTypeText = (TextView) view.findViewById(R.id.tv_bus_type);
        startCityText = (TextView) view.findViewById(R.id.tv_start_city);
        startTimeText = (TextView) view.findViewById(R.id.tv_start_time);
        arrivalCityText = (TextView) view.findViewById(R.id.tv_arrival_city);
        startStationText = (TextView) view.findViewById(R.id.tv_start_station);
        ticketPriceText = (TextView) view.findViewById(R.id.tv_ticket_price);
        arrivalStationText = (TextView) view.findViewById(R.id.tv_arrival_station);
        stationInfoLayout = (LinearLayout) view.findViewById(R.id.layout_ticket_info_station);
        addressNoteLayout = view.findViewById(R.id.layout_ticket_address_note);
        addressNoteDivider = view.findViewById(R.id.divider_ticket_address_note_top);

        view.findViewById(R.id.layout_ticket_address).setOnClickListener(clickListener);
        view.findViewById(R.id.layout_ticket_note).setOnClickListener(clickListener);

        preBookHintLayout = view.findViewById(R.id.layout_pre_book_add_order_hint);
        preBookHintText = (TextView) preBookHintLayout.findViewById(R.id.tv_pre_book_hint);
        preBookHintLayout.findViewById(R.id.tv_pre_book_note).setOnClickListener(clickListener);

        reorderLayout = view.findViewById(R.id.layout_bus_order_details_reorder);
        reorderAgainView = reorderLayout.findViewById(R.id.tv_bus_order_agian);
        reorderAgainView.setOnClickListener(clickListener);
        returnOrderView = reorderLayout.findViewById(R.id.tv_bus_order_return);
        returnOrderView.setOnClickListener(clickListener);

        return view;
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // Registered in onAttach rather than onCreateView, so an event can arrive before the views
        // exist. onEvent stores the data in every case but binds it only while isAdded() is true.
        EventNotification.getInstance()
            .register(Event.REQUEST_SCHEDULE_DETAILS_SUCCESS, this);
        EventNotification.getInstance().register(Event.BUS_REQUEST_ORDER_DETAILS_SUCCESS,
            this);
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        // Undoes the registrations made in onAttach.
        EventNotification.getInstance().unregister(this);
    }

    /**
     * Copies each schedule field into its view. It also shows the pre-book hint only when the
     * schedule carries prebooking data, and hides it otherwise.
     */
    private void bindSchedule(BusScheduleDetails scheduleDetails)
    {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);

        // The calendar takes the departure instant and hands the same instant back, so
        // TimeUtil.getTimeText gets a Date equal to the departure time.
        calendar.setTime(new Date(scheduleDetails.getDepartureTime()));
        timeText.setText(TimeUtil.getTimeText(new Date(calendar.getTimeInMillis())));

        busTypeText.setText(scheduleDetails.getBusType());
        startCityText.setText(scheduleDetails.getDepartureregion());

        // Built on each call with a fixed "HH:mm" pattern. A departure at 14:05 local time shows
        // as "14:05".
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.CHINESE);
        startTimeText.setText(sdf.format(new Date(scheduleDetails.getDepartureTime())));
        arrivalCityText.setText(scheduleDetails.getArrivalregion());
        startStationText.setText(scheduleDetails.getDepartureStation());
        Utils.threeQuartersSizeOfFirstChar(ticketPriceText,
            StringUtils.getPriceText(scheduleDetails.getPrice()));
        arrivalStationText.setText(scheduleDetails.getArrivalStation());

        // Visibility and text are set together, so a schedule without prebooking clears a hint
        // left from an earlier bind.
        boolean showPreBookOrder = scheduleDetails.getPrebooking() != null;
        preBookHintLayout.setVisibility(showPreBookOrder ? View.VISIBLE : View.GONE);
        if (showPreBookOrder)
        {
            preBookHintText.setText(scheduleDetails.getPrebooking().getSoldTimeHints());
        }
    }

    @Override
    public void onEvent(Event e, Object... args)
    {
        if (Event.REQUEST_SCHEDULE_DETAILS_SUCCESS.equals(e))
        {
            // args[0] must be a BusScheduleDetails for this event; any other type makes the cast
            // throw.
            scheduleDetails = (BusScheduleDetails) args[0];

            if (isAdded())
            {
                bindSchedule(scheduleDetails);
            }
        }
        else if (Event.BUS_REQUEST_ORDER_DETAILS_SUCCESS.equals(e))
        {
            BusOrderDetails orderDetails = (BusOrderDetails) args[0];
            scheduleDetails = orderDetails.getSchedule();

            if (isAdded())
            {
                BusOrder.Status state = orderDetails.getState();
                // Orders whose status code is at or past OUT_TICKET_FAIL count as out-ticket. For
                // them the address and note rows and their divider are hidden, and the bottom
                // padding of the station block grows from 10dp to 25dp. A code equal to
                // OUT_TICKET_FAIL already takes this branch.
                boolean outedTicket = state.getCode() >= BusOrder.Status.OUT_TICKET_FAIL.getCode();

                addressNoteLayout.setVisibility(outedTicket ? View.GONE : View.VISIBLE);
                addressNoteDivider.setVisibility(outedTicket ? View.GONE : View.VISIBLE);
                stationInfoLayout.setPadding(0, DisplayUtils.dp2px(10), 0,
                    DisplayUtils.dp2px(outedTicket ? 25 : 10));

                // The order's prebooking replaces the schedule's before binding, so the pre-book
                // hint reflects the order.
                scheduleDetails.setPrebooking(orderDetails.getPrebooking());
                bindSchedule(scheduleDetails);

                // These three values feed openScheduleList and the static accessors.
                departureTime = orderDetails.getDepartureTime();
                reOrderBook = orderDetails.getReOrder();
                bookReturnBook = orderDetails.getBookReturn();
                // A button is shown only when its ReBook exists and has status 1. The row that
                // holds both buttons is hidden when neither qualifies.
                boolean showReOrder = reOrderBook != null
                    && reOrderBook.getStatus() == 1;
                boolean showBookReturn = bookReturnBook != null
                    && bookReturnBook.getStatus() == 1;
                reorderAgainView.setVisibility(showReOrder ? View.VISIBLE : View.GONE);
                returnOrderView.setVisibility(showBookReturn ? View.VISIBLE : View.GONE);
                reorderLayout.setVisibility(showReOrder || showBookReturn ? View.VISIBLE
                    : View.GONE);

                // This runs after bindSchedule on purpose. A non-empty hint forces the hint row
                // visible and overwrites its text, even if bindSchedule had just hidden it. An
                // empty hint leaves whatever bindSchedule set.
                String hint = orderDetails.getAlternative().getHints();
                if (!StringUtils.isEmpty(hint))
                {
                    preBookHintLayout.setVisibility(View.VISIBLE);
                    preBookHintText.setText(hint);
                }
            }
        }
    }

    /**
     * Opens the schedule list for a ReBook's start and arrival cities, then finishes this page. It
     * does nothing when the fragment has no activity or the ReBook is null.
     */
    private void openScheduleList(ReBook reBook)
    {
        if (getActivity() == null || reBook == null)
        {
            return;
        }

        City startCity = new City();
        startCity.setRegionId(reBook.getStartCityId());
        startCity.setCnName(reBook.getStartName());

        City arriveCity = new City();
        arriveCity.setRegionId(reBook.getArrivalCityiId());
        arriveCity.setCnName(reBook.getArriveName());

        Intent intent = new Intent(getActivity(), ScheduleListActivity.class);
        Bundle bundle = new Bundle();
        // The two boolean flags and both cities are stored as Serializable extras under string
        // keys, so the receiving activity must read them back with the same keys.
        bundle.putSerializable("BACK_TO_CHANNEL_ENTRY", true);
        bundle.putSerializable("EMPTY_FINISH", true);
        bundle.putSerializable("startCity", startCity);
        bundle.putSerializable("arrivalCity", arriveCity);

        // Either branch yields midnight of a day in the device's default time zone. For example, a
        // departure at 14:30 on a future day D gives 00:00:00.000 on D+1. A past departure, or a
        // departureTime still 0, gives midnight tomorrow counted from now.
        if (departureTime < System.currentTimeMillis())
        {
            // 发车时间已经过期，以明天作为默认时间
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);
            cal.add(Calendar.DATE, 1);
            bundle.putLong("startTime", cal.getTimeInMillis());
        }
        else
        {
            // 没有过期，以发车时间的次日作为默认时间
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(departureTime);
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);
            cal.add(Calendar.DATE, 1);
            bundle.putLong("startTime", cal.getTimeInMillis());
        }

        intent.putExtras(bundle);
        startActivity(intent);
        // The tab-switch event is sent and finish() is called only after the new activity has been
        // started.
        EventNotification.getInstance().notify(Event.SWITCH_TAB_INDEX);

        finish();
    }

    /**
     * Static accessors take the fragment as an explicit argument and return or call its private
     * members unchanged.
     */
    public static BusScheduleDetails getScheduleDetails(BusTicketInfoFragment busTicketInfoFragment)
    {
        return busTicketInfoFragment.scheduleDetails;
    }

    public static void openScheduleList(BusTicketInfoFragment busTicketInfoFragment, ReBook reBook)
    {
        busTicketInfoFragment.openScheduleList(reBook);
    }

    public static ReBook getReOrderBook(BusTicketInfoFragment busTicketInfoFragment)
    {
        return busTicketInfoFragment.reOrderBook;
    }

    public static ReBook getBookReturnBook(BusTicketInfoFragment busTicketInfoFragment)
    {
        return busTicketInfoFragment.bookReturnBook;
    }
}
