/*
 * Shows the bus schedules between two cities for one day, with pull-to-refresh, paged loading and
 * four filter panels (date calendar, time region, start station, arrival station) that share one
 * popup container. onCreate reads the route and start time from the activity intent, records the
 * route in history and local config, and registers for two events; onCreateView builds the views
 * and starts the first refresh. Every query goes through loadSchedules, which sends the timestamp,
 * city region ids, selected station ids, time region id and page index to ScheduleApi. Listener
 * and callback classes in another package reach private state through the static accessors.
 */
package com.baidu.lbs.bus.plugin.passenger.page;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.base.Action;
import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.lib.common.base.BusActionBarActivity;
import com.baidu.lbs.bus.lib.common.cloudapi.ScheduleApi;
import com.baidu.lbs.bus.lib.common.cloudapi.data.City;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Route;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Schedule;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Station;
import com.baidu.lbs.bus.lib.common.config.StatConfig;
import com.baidu.lbs.bus.lib.common.config.UserLocalConfig;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.observer.OnEventListener;
import com.baidu.lbs.bus.lib.common.utils.HistoryPreference;
import com.baidu.lbs.bus.lib.common.utils.TimeUtil;
import com.baidu.lbs.bus.lib.common.utils.ToggleAnimationUtils;
import com.baidu.lbs.bus.lib.common.utils.ToggleAnimationUtils.Orientation;
import com.baidu.lbs.bus.lib.common.widget.adapter.ScheduleAdapter;
import com.baidu.lbs.bus.lib.common.widget.adapter.ScheduleFilterAdapter;
import com.baidu.lbs.bus.lib.common.widget.adapter.ScheduleStationFilterAdapter;
import com.baidu.lbs.bus.lib.common.widget.calendar.CalendarView;
import com.baidu.lbs.bus.lib.common.widget.ptr.PtrBusListView;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.widget.CarpoolListItemView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.FilterClickListener;
import unnamed.FilterHideListener;
import unnamed.ScheduleDetailCallback;
import unnamed.ScheduleListCallback;
import unnamed.ActionBarClickListener;
import unnamed.TimeRegionItemClickListener;
import unnamed.StartStationItemClickListener;
import unnamed.ArrivalStationItemClickListener;
import unnamed.InterCityOrderRefreshStartListener;
import unnamed.LoadMoreListener2;
import unnamed.ScheduleItemClickListener;
import unnamed.CalendarViewListener;

/**
 * 班次列表页
 */
public class ScheduleListPage extends BasePage implements OnEventListener {

    /**
     * Route cities from the intent extras; their region ids are sent with every schedule query.
     */
    private City startCity;
    private City arrivalCity;

    /**
     * Parallel lists: the id at index i belongs to the title at index i, and both go to
     * timeRegionAdapter.
     */
    private List<String> timeRegionTitles;
    private List<String> timeRegionIds;
    /**
     * Written through setStations and read through getStations; no method of this class reads it
     * directly.
     */
    private List<Station> stations;

    /**
     * Station passed in the intent, or null; when non-null it is preselected in the start filter.
     */
    private Station startStation;
    private ScheduleStationFilterAdapter startStationAdapter;
    private Station arrivalStation;
    private ScheduleStationFilterAdapter arrivalStationAdapter;
    private ListView scheduleListView;
    private ListView timeRegionList;
    private ListView startStationList;
    private ListView arrivalStationList;
    /**
     * 1-based page number sent with each list request; loadSchedules resets it to 1 for a fresh
     * load, and it is otherwise changed through setPageIndex and incrementPageIndex.
     */
    private int pageIndex = 1;
    /**
     * Departure day in seconds, the millisecond time divided by 1000, e.g. 86,400,000 ms gives
     * 86,400.
     */
    private long startTimestamp;

    /**
     * Selected date; onDateChanged derives startTimestamp, the calendar highlight and the date
     * label from it.
     */
    private Calendar calendar;

    private TextView dayBeforeText;
    private TextView dateText;
    private TextView timeRegionText;
    private TextView startStationText;
    private TextView arrivalStationText;
    private View startStationLayout;
    private View arrivalStationLayout;
    private View timeRegionLayout;
    private CalendarView calendarView;

    private ScheduleAdapter scheduleAdapter;
    private ScheduleFilterAdapter timeRegionAdapter;

    /**
     * carpoolItemView is found in the layout and hidden on every fresh load; carpoolHeaderView is
     * a separate instance added as the list header, shifting item positions by one.
     */
    private CarpoolListItemView carpoolItemView;
    private CarpoolListItemView carpoolHeaderView;
    private PtrBusListView ptrListView;
    /**
     * Overlay holding all four filter panels; while it is visible, Back closes the filters instead
     * of leaving the page.
     */
    private View popupContainer;
    private View bottomGroup;
    private View divider;

    /**
     * List position, header included, kept so the detail can be opened after a RESULT_OK for
     * request 714 once the user is logged in.
     */
    private int pendingDetailPosition;

    /**
     * One instance serves the sort buttons, the day buttons, every filter tab and the popup
     * background.
     */
    private View.OnClickListener filterClickListener = new FilterClickListener(this);

    // Accessors for the page's listener and callback classes.
    public static CarpoolListItemView getCarpoolHeaderView(ScheduleListPage page) {
        return page.carpoolHeaderView;
    }

    public static CarpoolListItemView getCarpoolItemView(ScheduleListPage page) {
        return page.carpoolItemView;
    }

    /**
     * Returns the value just stored.
     */
    public static int setPageIndex(ScheduleListPage page, int pageIndex) {
        page.pageIndex = pageIndex;
        return pageIndex;
    }

    public static List<Station> setStations(ScheduleListPage page, List<Station> stations) {
        page.stations = stations;
        return stations;
    }

    public static void finishPage(ScheduleListPage page) {
        page.finish();
    }

    public static boolean checkFilterItemSelected(ScheduleListPage page, ScheduleFilterAdapter adapter, int pos) {
        return page.isFilterItemSelected(adapter, pos);
    }

    public static boolean checkStationItemSelected(ScheduleListPage page, ScheduleStationFilterAdapter adapter,
        int pos) {
        return page.isStationItemSelected(adapter, pos);
    }

    public static int setPendingDetailPosition(ScheduleListPage page, int position) {
        page.pendingDetailPosition = position;
        return position;
    }

    public static Calendar getCalendar(ScheduleListPage page) {
        return page.calendar;
    }

    public static void applySelectedDate(ScheduleListPage page) {
        page.onDateChanged();
    }

    public static void openScheduleDetail(ScheduleListPage page, int pos) {
        page.showScheduleDetail(pos);
    }

    public static void onDateFilterClicked(ScheduleListPage page) {
        page.toggleDateFilter();
    }

    public static void onTimeRegionFilterClicked(ScheduleListPage page) {
        page.toggleTimeRegionFilter();
    }

    public static void onStartStationFilterClicked(ScheduleListPage page) {
        page.toggleStartStationFilter();
    }

    public static void onArrivalStationFilterClicked(ScheduleListPage page) {
        page.toggleArrivalStationFilter();
    }

    public static void dismissFilters(ScheduleListPage page) {
        page.hideFilters();
    }

    public static List<Station> getStations(ScheduleListPage page) {
        return page.stations;
    }

    public static ScheduleStationFilterAdapter getStartStationAdapter(ScheduleListPage page) {
        return page.startStationAdapter;
    }

    public static ScheduleFilterAdapter getTimeRegionAdapter(ScheduleListPage page) {
        return page.timeRegionAdapter;
    }

    public static TextView getTimeRegionText(ScheduleListPage page) {
        return page.timeRegionText;
    }

    public static void reloadSchedules(ScheduleListPage page) {
        page.refreshSchedules();
    }

    public static TextView getStartStationText(ScheduleListPage page) {
        return page.startStationText;
    }

    public static ScheduleStationFilterAdapter getArrivalStationAdapter(ScheduleListPage page) {
        return page.arrivalStationAdapter;
    }

    public static TextView getArrivalStationText(ScheduleListPage page) {
        return page.arrivalStationText;
    }

    public static void refreshFirstPage(ScheduleListPage page) {
        page.refreshList();
    }

    /**
     * Post-increment: returns the index before the increase, e.g. a field of 1 returns 1 and
     * becomes 2.
     */
    public static int incrementPageIndex(ScheduleListPage page) {
        return page.pageIndex++;
    }

    public static void loadNextPage(ScheduleListPage page) {
        page.loadMoreList();
    }

    public static ListView getScheduleListView(ScheduleListPage page) {
        return page.scheduleListView;
    }

    public static View getPopupContainer(ScheduleListPage page) {
        return page.popupContainer;
    }

    public static City getStartCity(ScheduleListPage page) {
        return page.startCity;
    }

    public static City getArrivalCity(ScheduleListPage page) {
        return page.arrivalCity;
    }

    public static ScheduleAdapter getScheduleAdapter(ScheduleListPage page) {
        return page.scheduleAdapter;
    }

    public static int getPageIndex(ScheduleListPage page) {
        return page.pageIndex;
    }

    public static PtrBusListView getPtrListView(ScheduleListPage page) {
        return page.ptrListView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initArguments must run first because both save methods read the fields it fills.
        initArguments();
        saveRouteHistory();
        saveLastRoute();

        // Both events are handled in onEvent; unregister(this) in onDestroy removes them.
        EventNotification.getInstance().register(Event.SELECT_MAP_START_STATION, this);
        EventNotification.getInstance().register(Event.SCHEDULE_STASUS_CHANGED, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.bus_page_schedule_list, null);
        initViews(rootView);
        initActionBar();
        // The first schedule load is started here, after all views and listeners are wired.
        ptrListView.performRefresh();
        StatConfig.onEvent(114);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventNotification.getInstance().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK acts: 714 opens the pending schedule detail if the user is now logged in,
        // 715 scrolls to top and refreshes.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 714) {
                if (BusAppContext.isLogin()) {
                    showScheduleDetail(pendingDetailPosition);
                }
            } else if (requestCode == 715) {
                refreshSchedules();
            }
        }

        // super gets every result, handled here or not.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onBackPressed() {
        // Back with the popup open only starts closing the filter and consumes the event.
        if (popupContainer != null && popupContainer.getVisibility() == View.VISIBLE) {
            hideFilters();
            return true;
        } else {
            return super.onBackPressed();
        }
    }

    @Override
    public void onEvent(Event event, Object... args) {
        if (Event.SCHEDULE_STASUS_CHANGED.equals(event)) {
            // A status change reloads page one directly, without the pull-to-refresh gesture or
            // closing filters.
            loadSchedules(false);
        } else if (Event.SELECT_MAP_START_STATION.equals(event)) {
            // args[0] must be a String station id; a missing argument or another type throws.
            String stationId = (String) args[0];
            // Picking the station that is already selected only closes the filters and skips a
            // reload.
            if (stationId.equals(startStationAdapter.getSelectedStationId())) {
                hideFilters();
                return;
            }
            startStationAdapter.setSelectedStationId(stationId);
            startStationAdapter.notifyDataSetInvalidated();
            startStationText.setText(startStationAdapter.getSelectedStationName());
            refreshSchedules();
        }
    }

    private void initArguments() {
        // Values come from the host activity's intent extras, not the fragment arguments;
        // startTime is in milliseconds.
        Bundle arguments = getActivity().getIntent().getExtras();
        startCity = (City) arguments.getSerializable("startCity");
        arrivalCity = (City) arguments.getSerializable("arrivalCity");
        startStation = (Station) arguments.getSerializable("startStation");
        arrivalStation = (Station) arguments.getSerializable("arrivalStation");
        calendar = Calendar.getInstance(Locale.CHINA);
        Date today = new Date(arguments.getLong("startTime"));
        calendar.setTime(today);
        // Stored in seconds: a startTime of 3,000 ms becomes 3.
        startTimestamp = arguments.getLong("startTime") / 1000;
    }

    private void initActionBar() {
        // The cast assumes the host is a BusActionBarActivity; a listener is attached only if an
        // action with this drawable tag exists.
        Action action = ((BusActionBarActivity) getActivity()).getActionBarController()
            .findActionByTag(R.drawable.ic_location_white);
        if (action != null) {
            action.setOnActionClickListener(new ActionBarClickListener(this));
        }
    }

    private void initViews(View rootView) {
        // The list is set up first; initCalendar and the station filters run last because they
        // write to dateText, dayBeforeText and the station labels looked up below.
        initScheduleList(rootView);

        int[] viewIds =
            new int[]{R.id.ll_orderby_time, R.id.ll_orderby_price, R.id.tv_filter_date,
                R.id.tv_schedule_list_day_before, R.id.tv_schedule_list_day_after,
                R.id.layout_filter_time_region, R.id.layout_filter_start_station,
                R.id.layout_filter_arrival_station};

        // Every id here must exist in the layout, since setOnClickListener is called on each
        // result.
        for (int id : viewIds) {
            View view = rootView.findViewById(id);
            view.setOnClickListener(filterClickListener);
        }
        bottomGroup = rootView.findViewById(R.id.rg_schedule_bottom);
        divider = rootView.findViewById(R.id.v_divider);

        dateText = (TextView) rootView.findViewById(R.id.tv_filter_date);
        timeRegionLayout = rootView.findViewById(R.id.layout_filter_time_region);
        timeRegionText = (TextView) rootView.findViewById(R.id.tv_filter_time_region);
        startStationLayout = rootView.findViewById(R.id.layout_filter_start_station);
        startStationText = (TextView) rootView.findViewById(R.id.tv_filter_start_station);
        arrivalStationLayout = rootView.findViewById(R.id.layout_filter_arrival_station);
        arrivalStationText = (TextView) rootView.findViewById(R.id.tv_filter_arrival_station);
        dayBeforeText = (TextView) rootView.findViewById(R.id.tv_schedule_list_day_before);
        // Both day buttons start selected; initCalendar then sets dayBeforeText from the chosen
        // date.
        dayBeforeText.setSelected(true);
        rootView.findViewById(R.id.tv_schedule_list_day_after).setSelected(true);

        // The date tab stays selected; only the other three tabs follow the open filter.
        dateText.setSelected(true);
        timeRegionLayout.setSelected(false);
        startStationLayout.setSelected(false);
        arrivalStationLayout.setSelected(false);

        initCalendar(rootView);
        initTimeRegionFilter(rootView);
        initStartStationFilter(rootView);
        initArrivalStationFilter(rootView);
    }

    private void initTimeRegionFilter(View rootView) {
        timeRegionList = (ListView) rootView.findViewById(R.id.lv_schedule_time_region);
        // Id "0" is the all-day entry; ids "1" to "3" match the three time ranges in the titles.
        timeRegionIds = new ArrayList<>(2);
        timeRegionIds.add("0");
        timeRegionIds.add("1");
        timeRegionIds.add("2");
        timeRegionIds.add("3");
        timeRegionTitles = new ArrayList<>(2);
        timeRegionTitles.add("全天");
        timeRegionTitles.add("早上 00：00-12：00");
        timeRegionTitles.add("下午 12：00-18：00");
        timeRegionTitles.add("晚上 18：00-24：00");
        timeRegionAdapter = new ScheduleFilterAdapter(timeRegionIds, timeRegionTitles, getActivity());
        timeRegionList.setAdapter(timeRegionAdapter);
        timeRegionList.setOnItemClickListener(new TimeRegionItemClickListener(this));
    }

    private void initStartStationFilter(View rootView) {
        startStationList = (ListView) rootView.findViewById(R.id.lv_schedule_start_stations);
        List<Station> startStations = new ArrayList<>(2);
        // Id "0" is the all-stations entry and is placed first; the intent's station, if any,
        // follows it and becomes the selection.
        startStations.add(new Station("0", "全部车站"));
        if (startStation != null) {
            startStations.add(startStation);
            startStationText.setText(startStation.getName());
        }
        startStationAdapter = new ScheduleStationFilterAdapter(startStations, getActivity());
        // With no passed station, no selection is set here.
        if (startStation != null) {
            startStationAdapter.setSelectedStation(startStation);
        }
        startStationList.setAdapter(startStationAdapter);
        startStationList.setOnItemClickListener(new StartStationItemClickListener(this));
    }

    private void initArrivalStationFilter(View rootView) {
        // Built like the start filter: an all-stations entry with id "0", then the intent's
        // arrival station if given.
        arrivalStationList = (ListView) rootView.findViewById(R.id.lv_schedule_arrival_stations);
        List<Station> arrivalStations = new ArrayList<>(2);
        arrivalStations.add(new Station("0", "全部车站"));
        if (arrivalStation != null) {
            arrivalStations.add(arrivalStation);
            arrivalStationText.setText(arrivalStation.getName());
        }
        arrivalStationAdapter = new ScheduleStationFilterAdapter(arrivalStations, getActivity());
        if (arrivalStation != null) {
            arrivalStationAdapter.setSelectedStation(arrivalStation);
        }
        arrivalStationList.setAdapter(arrivalStationAdapter);
        arrivalStationList.setOnItemClickListener(new ArrivalStationItemClickListener(this));
    }

    private void initScheduleList(View rootView) {
        ptrListView = (PtrBusListView) rootView.findViewById(R.id.ptr_schedule_list);
        ptrListView.getEmptyStateView().setNoDataHint(R.string.bus_schedule_empty);
        ptrListView.setOnRefreshStartListener(new InterCityOrderRefreshStartListener(this));
        ptrListView.setOnLoadMoreListener(new LoadMoreListener2(this));
        scheduleListView = ptrListView.getListView();
        scheduleListView.setVerticalScrollBarEnabled(false);
        scheduleListView.setOnItemClickListener(new ScheduleItemClickListener(this));
        // Starts with no data.
        scheduleAdapter = new ScheduleAdapter(getActivity(), null);

        carpoolHeaderView = new CarpoolListItemView(getActivity());
        // The header is added before setAdapter, so each list position is one more than its
        // adapter index; showScheduleDetail subtracts the header count.
        scheduleListView.addHeaderView(carpoolHeaderView);
        scheduleListView.setAdapter(scheduleAdapter);
        carpoolItemView = (CarpoolListItemView) rootView.findViewById(R.id.item_view_schedule_list_carpool);
    }

    private void initCalendar(View rootView) {
        popupContainer = rootView.findViewById(R.id.layout_popup_container);
        // Taps on the background around a panel go to the same listener as the filter tabs.
        popupContainer.setOnClickListener(filterClickListener);
        calendarView = (CalendarView) rootView.findViewById(R.id.popup_calendar);
        List<Date> markDates = new ArrayList<>();
        // Marks the current day in the calendar, whatever date is selected.
        markDates.add(new Date());
        calendarView.setMarkDates(markDates);
        calendarView.setAdapterSelectDate(calendar);
        // dayBeforeText is selected exactly when TimeUtil.isDayBeforeTomorrow is false for the
        // chosen date.
        dayBeforeText.setSelected(!TimeUtil.isDayBeforeTomorrow(calendar));
        calendarView.setOnCalendarViewListener(new CalendarViewListener(this));
        setDateText(calendar.getTime(), dateText);
    }

    /**
     * Stations may be null when the intent carried none; Route.getKey gives the history entry's
     * key.
     */
    private void saveRouteHistory() {
        Route route = new Route();
        route.setStartCity(startCity);
        route.setStartStation(startStation);
        route.setArrivalCity(arrivalCity);
        route.setArrivalStation(arrivalStation);
        HistoryPreference.addRoute(route.getKey(), route);
    }

    private void saveLastRoute() {
        UserLocalConfig.setLastArrivalCity(arrivalCity);
        UserLocalConfig.setLastStartCity(startCity);
        UserLocalConfig.setLastArrivalSatation(arrivalStation);
        UserLocalConfig.setLastStartStation(startStation);
    }

    // Filter ids: 0 date, 1 time region, 2 start station, 3 arrival station
    private void toggleTimeRegionFilter() {
        if (isFilterShowing(1)) {
            hideFilters();
        } else {
            showFilter(1);
        }
    }

    private void toggleStartStationFilter() {
        if (isFilterShowing(2)) {
            hideFilters();
        } else {
            showFilter(2);
        }
    }

    private void toggleArrivalStationFilter() {
        if (isFilterShowing(3)) {
            hideFilters();
        } else {
            showFilter(3);
        }
    }

    private void toggleDateFilter() {
        if (isFilterShowing(0)) {
            hideFilters();
        } else {
            showFilter(0);
        }
    }

    /**
     * Any id outside 0 to 3 reports false.
     */
    public boolean isFilterShowing(int filterId) {
        boolean isShow = false;
        if (filterId == 0) {
            isShow = calendarView.getVisibility() == View.VISIBLE;
        } else if (filterId == 1) {
            isShow = timeRegionList.getVisibility() == View.VISIBLE;
        } else if (filterId == 2) {
            isShow = startStationList.getVisibility() == View.VISIBLE;
        } else if (filterId == 3) {
            isShow = arrivalStationList.getVisibility() == View.VISIBLE;
        }
        return isShow;
    }

    private void showFilter(int filterId) {
        // Only the chosen panel is VISIBLE; the others become INVISIBLE, and hideFilters checks
        // visibility to find the open one.
        popupContainer.setVisibility(View.VISIBLE);
        calendarView.setVisibility(filterId == 0 ? View.VISIBLE : View.INVISIBLE);
        timeRegionList.setVisibility(filterId == 1 ? View.VISIBLE : View.INVISIBLE);
        startStationList.setVisibility(filterId == 2 ? View.VISIBLE : View.INVISIBLE);
        arrivalStationList.setVisibility(filterId == 3 ? View.VISIBLE : View.INVISIBLE);

        // The calendar uses its own show(); the list panels slide in with ToggleAnimationUtils.
        if (filterId == 0) {
            calendarView.show();
        } else if (filterId == 1) {
            ToggleAnimationUtils.show(timeRegionList, Orientation.UP);
        } else if (filterId == 2) {
            ToggleAnimationUtils.show(startStationList, Orientation.UP);
        } else if (filterId == 3) {
            ToggleAnimationUtils.show(arrivalStationList, Orientation.UP);
        }

        timeRegionLayout.setSelected(filterId == 1);
        startStationLayout.setSelected(filterId == 2);
        arrivalStationLayout.setSelected(filterId == 3);
    }

    private void hideFilters() {
        // At most one panel is closed per call, checked in the order calendar, time region, start,
        // arrival; the tabs are cleared even when none was open.
        if (calendarView.getVisibility() == View.VISIBLE) {
            calendarView.hide();
        } else {
            // Passed to the list hide animations; this method does not hide popupContainer itself.
            FilterHideListener listener = new FilterHideListener(this);
            if (timeRegionList.getVisibility() == View.VISIBLE) {
                ToggleAnimationUtils.hide(timeRegionList, Orientation.UP, listener);
            } else if (startStationList.getVisibility() == View.VISIBLE) {
                ToggleAnimationUtils.hide(startStationList, Orientation.UP, listener);
            } else if (arrivalStationList.getVisibility() == View.VISIBLE) {
                ToggleAnimationUtils.hide(arrivalStationList, Orientation.UP, listener);
            }
        }
        timeRegionLayout.setSelected(false);
        startStationLayout.setSelected(false);
        arrivalStationLayout.setSelected(false);
    }

    private void showScheduleDetail(int pos) {
        // pos counts the carpool header, so with one header a tap at position 3 reads adapter item
        // 2.
        Schedule schedule = (Schedule) scheduleAdapter.getItem(pos - scheduleListView.getHeaderViewsCount());
        if (schedule == null) {
            return;
        }

        // The detail request shows a loading dialog, and ScheduleDetailCallback also receives the
        // tapped schedule.
        ScheduleApi.getScheduleDetails(schedule.getId())
            .enableLoadingDialog(getActivity()).get(new ScheduleDetailCallback(this, schedule));
    }

    private boolean isFilterItemSelected(ScheduleFilterAdapter adapter, int pos) {
        // Selection is compared by id string; an item with a null id is never selected.
        String strSelectedItemId = adapter.getSelectedItemId();
        String strItemId = adapter.getAdapterItemId(pos);
        return strItemId != null && strItemId.equals(strSelectedItemId);
    }

    private boolean isStationItemSelected(ScheduleStationFilterAdapter adapter, int pos) {
        Station selectedStation = adapter.getSelectedStation();
        // Station.equals decides the match; a null station at pos is not selected.
        Station schedule = adapter.getStation(pos);
        return schedule != null && schedule.equals(selectedStation);
    }

    private void onDateChanged() {
        // Seconds again, as in initArguments, so the next query uses the new day.
        startTimestamp = calendar.getTimeInMillis() / 1000;
        calendarView.setAdapterSelectDate(calendar);
        dayBeforeText.setSelected(!TimeUtil.isDayBeforeTomorrow(calendar));
        setDateText(calendar.getTime(), dateText);
        // refreshSchedules also closes the open calendar.
        refreshSchedules();
    }

    private void refreshSchedules() {
        // Scrolls to the top first so the refreshed list is seen from its start.
        scheduleListView.setSelection(0);
        ptrListView.performRefresh();
        hideFilters();
    }

    private void refreshList() {
        loadSchedules(false);
    }

    private void loadMoreList() {
        loadSchedules(true);
    }

    private void loadSchedules(boolean isLoadMore) {
        // A fresh load restarts at page 1 and hides the carpool item; a load-more keeps the
        // current pageIndex.
        if (!isLoadMore) {
            pageIndex = 1;
            carpoolItemView.setVisibility(View.GONE);
        }
        // Filter ids are read from the adapters' current selections, so a new selection applies to
        // the next request.
        ScheduleApi
            .getScheduleList(startTimestamp, startCity.getRegionId(), arrivalCity.getRegionId(),
                startStationAdapter.getSelectedStationId(), arrivalStationAdapter.getSelectedStationId(),
                timeRegionAdapter.getSelectedItemId(), pageIndex)
            .get(new ScheduleListCallback(this, isLoadMore));
    }

    private void setDateText(Date date, TextView textView) {
        // Today and the next two days are taken from the current clock, not from the selected
        // date.
        Calendar instance = Calendar.getInstance();
        SimpleDateFormat sdf;

        Date today = TimeUtil.getDateAfterTodayNday(instance.getTime(), 0);
        Date tomorrow = TimeUtil.getDateAfterTodayNday(instance.getTime(), 1);
        Date afterTomorrow = TimeUtil.getDateAfterTodayNday(instance.getTime(), 2);

        // Only the first three days get a suffix, e.g. a date two days ahead gets the day-after
        // label, and any later date shows just yyyy-MM-dd and the weekday.
        if (TimeUtil.dateIsEqual(date, today)) {
            sdf = new SimpleDateFormat("yyyy-MM-dd EEEE (今天)", Locale.CHINA);
        } else if (TimeUtil.dateIsEqual(date, tomorrow)) {
            sdf = new SimpleDateFormat("yyyy-MM-dd EEEE (明天)", Locale.CHINA);
        } else if (TimeUtil.dateIsEqual(date, afterTomorrow)) {
            sdf = new SimpleDateFormat("yyyy-MM-dd EEEE (后天)", Locale.CHINA);
        } else {
            sdf = new SimpleDateFormat("yyyy-MM-dd EEEE", Locale.CHINA);
        }

        textView.setText(sdf.format(date));
    }

}
