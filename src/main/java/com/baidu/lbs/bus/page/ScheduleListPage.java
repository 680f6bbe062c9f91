/*
 * Shows one day's bus schedules between two cities and lets the user narrow them by date, time of
 * day, start station and arrival station. onCreateView reads the route and day from the launching
 * intent, builds the filter panels in initViews and starts the first refresh. The filter panels
 * slide down over a shared mask, and at most one is visible at a time. Requests read the current
 * filters and the shared pageNumber, and a fresh load resets it to 1. The listener and callback
 * classes reach the page's private state only through the static accessors.
 */
package com.baidu.lbs.bus.page;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.lbs.bus.R;
import com.baidu.lbs.bus.cloudapi.ScheduleApi;
import com.baidu.lbs.bus.cloudapi.data.City;
import com.baidu.lbs.bus.cloudapi.data.Route;
import com.baidu.lbs.bus.cloudapi.data.Schedule;
import com.baidu.lbs.bus.cloudapi.data.Station;
import com.baidu.lbs.bus.config.StatConfig;
import com.baidu.lbs.bus.observer.Event;
import com.baidu.lbs.bus.observer.EventNotification;
import com.baidu.lbs.bus.observer.OnEventListener;
import com.baidu.lbs.bus.utils.HistoryPreference;
import com.baidu.lbs.bus.utils.TimeUtil;
import com.baidu.lbs.bus.utils.ToggleAnimationUtils;
import com.baidu.lbs.bus.utils.ToggleAnimationUtils.Orientation;
import com.baidu.lbs.bus.widget.adapter.ScheduleAdapter;
import com.baidu.lbs.bus.widget.adapter.ScheduleFilterAdapter;
import com.baidu.lbs.bus.widget.adapter.ScheduleStationFilterAdapter;
import com.baidu.lbs.bus.widget.calendar.CalendarView;
import com.baidu.lbs.bus.widget.ptr.PtrBusListView;
import com.baidu.sapi2.SapiAccountManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.ScheduleListClickListener;
import unnamed.ScheduleDetailCallback;
import unnamed.ScheduleListCallback;
import unnamed.FilterItemClickListener;
import unnamed.StartStationClickListener;
import unnamed.ArrivalStationClickListener;
import unnamed.RefreshStartListener;
import unnamed.LoadMoreListener;
import unnamed.ScheduleItemClickListener;
import unnamed.CalendarChangeListener;
import unnamed.FilterHideCallback;

/**
 * 时刻表列表页面
 */
public class ScheduleListPage extends BasePage implements OnEventListener {

    /**
     * Both cities come from the launching intent and supply the region ids for every list request.
     * They must be present, because the title is built from their names.
     */
    private City startCity;
    private City arrivalCity;
    /**
     * Only read and written through the static accessors; the page itself never fills it.
     */
    private List<Station> stations;

    private Station startStation;
    private Station arrivalStation;

    /**
     * The chosen travel day; startTimeSeconds holds the same instant in whole seconds, and
     * onCreateView and onDateChanged keep the two in step.
     */
    private Calendar calendar;
    private long startTimeSeconds;

    /**
     * The list position stored through setSelectedPosition, so that onActivityResult can request
     * that schedule's detail again after request code 714.
     */
    private int selectedPosition;

    /**
     * 导航栏
     */
    private TextView todayTab;
    private TextView dateText;
    private TextView timeLabel;
    private TextView startStationText;
    private TextView arrivalStationText;
    private TextView dateTab;
    private View timeTab;
    private View startStationTab;
    private View arrivalStationTab;

    /**
     * 筛选视图弹出时遮盖背景的视图
     */
    private View filterMask;
    /** 刷新视图 */
    private PtrBusListView refreshLayout;
    /** {@link #refreshLayout} 的列表视图 */
    private ListView scheduleListView;
    private ScheduleAdapter scheduleAdapter;

    private CalendarView calendarView;

    private ListView timeFilterList;
    private ScheduleFilterAdapter filterAdapter;
    /**
     * Parallel lists: the key at index i identifies the label at index i, e.g. key "2" pairs with
     * the 12:00-18:00 afternoon label.
     */
    private List<String> filterKeys;
    private List<String> filterLabels;

    private View startStationPanel;
    private View startStationPanelHeader;
    private View startStationPanelContent;
    private ListView startStationList;
    private ScheduleStationFilterAdapter startStationAdapter;
    private ListView arrivalStationList;
    private ScheduleStationFilterAdapter arrivalStationAdapter;

    /**
     * 时刻表查询数据页码
     */
    private int pageNumber = 1;

    /**
     * One shared listener serves the back button, the navigation tabs, the mask and the start
     * station panel header.
     */
    private View.OnClickListener clickListener = new ScheduleListClickListener(this);

    // 供监听器和回调类访问页面状态的静态方法

    public static View getStartStationPanelContent(ScheduleListPage page) {
        return page.startStationPanelContent;
    }

    /**
     * Returns the value it stored, so a caller can assign and use it in one expression.
     */
    public static int setSelectedPosition(ScheduleListPage page, int selectedPosition) {
        page.selectedPosition = selectedPosition;
        return selectedPosition;
    }

    public static Calendar getCalendar(ScheduleListPage page) {
        return page.calendar;
    }

    public static List setStations(ScheduleListPage page, List stations) {
        page.stations = stations;
        return stations;
    }

    /**
     * True only when the adapter has an id at this position and it equals the selected id; a null
     * id at the position gives false even when nothing is selected.
     */
    public static boolean isSelectedItem(ScheduleFilterAdapter adapter, int position) {
        String selectedItemId = adapter.getSelectedItemId();
        String adapterItemId = adapter.getAdapterItemId(position);
        return adapterItemId != null && adapterItemId.equals(selectedItemId);
    }

    /**
     * Same rule for stations: a null station at the position is never treated as selected.
     */
    public static boolean isSelectedStation(ScheduleStationFilterAdapter adapter, int position) {
        Station selectedStation = adapter.getSelectedStation();
        Station station = adapter.getStation(position);
        return station != null && station.equals(selectedStation);
    }

    /**
     * 日期改变后更新界面并重新加载数据
     */
    public static void onDateChanged(ScheduleListPage page) {
        // The seconds value is recomputed first so that the reload started by refreshSchedule
        // queries the new day, e.g. 1,700,000,000,000 ms becomes 1,700,000,000 s.
        page.startTimeSeconds = page.calendar.getTimeInMillis() / 1000L;
        page.calendarView.setAdapterSelectDate(page.calendar);
        page.todayTab.setSelected(!TimeUtil.isDayBeforeTomorrow(page.calendar));
        TimeUtil.setTimeText(page.calendar.getTime(), page.dateText);
        page.refreshSchedule();
    }

    public static void requestScheduleDetail(ScheduleListPage page, int position) {
        page.loadScheduleDetail(position);
    }

    /**
     * Each toggle closes the panel if its own index is showing and otherwise opens it: 0 is the
     * calendar, 1 the time list, 2 the start station panel, 3 the arrival station list.
     */
    public static void toggleDateFilter(ScheduleListPage page) {
        if (page.isFilterShowing(0)) {
            page.hideFilter();
        } else {
            page.showFilter(0);
        }
    }

    public static void toggleTimeFilter(ScheduleListPage page) {
        if (page.isFilterShowing(1)) {
            page.hideFilter();
        } else {
            page.showFilter(1);
        }
    }

    public static void toggleStartStationFilter(ScheduleListPage page) {
        if (page.isFilterShowing(2)) {
            page.hideFilter();
        } else {
            page.showFilter(2);
        }
    }

    public static void toggleArrivalStationFilter(ScheduleListPage page) {
        if (page.isFilterShowing(3)) {
            page.hideFilter();
        } else {
            page.showFilter(3);
        }
    }

    public static void dismissFilter(ScheduleListPage page) {
        page.hideFilter();
    }

    public static List getStations(ScheduleListPage page) {
        return page.stations;
    }

    public static ScheduleStationFilterAdapter getStartStationAdapter(ScheduleListPage page) {
        return page.startStationAdapter;
    }

    public static ScheduleFilterAdapter getFilterAdapter(ScheduleListPage page) {
        return page.filterAdapter;
    }

    public static TextView getTimeLabel(ScheduleListPage page) {
        return page.timeLabel;
    }

    public static void reloadSchedule(ScheduleListPage page) {
        page.refreshSchedule();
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

    /**
     * Returns 1, the value just stored.
     */
    public static int resetPageNumber(ScheduleListPage page) {
        page.pageNumber = 1;
        return 1;
    }

    public static void reloadScheduleList(ScheduleListPage page) {
        page.loadSchedules(false);
    }

    public static int incrementPageNumber(ScheduleListPage page) {
        // Post-increment returns the page before advancing: with pageNumber at 1 it returns 1 and
        // leaves the field at 2.
        return page.pageNumber++;
    }

    public static void loadMoreSchedules(ScheduleListPage page) {
        page.loadSchedules(true);
    }

    public static View getFilterMask(ScheduleListPage page) {
        return page.filterMask;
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

    public static int getPageNumber(ScheduleListPage page) {
        return page.pageNumber;
    }

    public static PtrBusListView getRefreshLayout(ScheduleListPage page) {
        return page.refreshLayout;
    }

    public static View getStartStationPanelHeader(ScheduleListPage page) {
        return page.startStationPanelHeader;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both registrations are dropped together by the single unregister call in onDestroy.
        EventNotification.getInstance().register(Event.SCHEDULE_STASUS_CHANGED, this);
        EventNotification.getInstance().register(Event.SELECT_MAP_START_STATION, this);
    }

    /**
     * 实现时刻表查询列表页面的主要布局，主要包括布局、控件初始化等工作
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bus_page_schedule_list, null);
        // 后退按钮
        View backView = view.findViewById(R.id.global_bar_action);
        backView.setOnClickListener(clickListener);
        // 标题
        TextView titleText = (TextView)view.findViewById(R.id.global_bar_title);
        // The extras must hold startCity, arrivalCity and startTime in milliseconds; the two
        // stations may be absent and stay null.
        Bundle bundle = getActivity().getIntent().getExtras();
        startCity = (City)bundle.getSerializable("startCity");
        arrivalCity = (City)bundle.getSerializable("arrivalCity");
        startStation = (Station)bundle.getSerializable("startStation");
        arrivalStation = (Station)bundle.getSerializable("arrivalStation");
        calendar = Calendar.getInstance(Locale.CHINA);
        calendar.setTime(new Date(bundle.getLong("startTime")));
        titleText.setText(startCity.getCnName() + "-" + arrivalCity.getCnName());
        // Milliseconds to seconds, e.g. 1,700,000,000,000 becomes 1,700,000,000, the unit
        // loadSchedules sends.
        startTimeSeconds = bundle.getLong("startTime") / 1000;

        // initViews must run first, because it assigns refreshLayout and the filter adapters that
        // loadSchedules reads.
        initViews(view);
        refreshLayout.performRefresh();

        // 将路线添加到最近搜索历史中
        Route route = new Route();
        route.setStartCity(startCity);
        route.setStartStation(startStation);
        route.setArrivalCity(arrivalCity);
        route.setArrivalStation(arrivalStation);
        HistoryPreference.addRoute(route.getKey(), route);
        // 时刻表数据统计
        StatConfig.onEvent(114);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventNotification.getInstance().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // Handled only on RESULT_OK. For 714 the detail for the remembered position is
            // requested again, and only if the account manager reports a login. For 715 the list
            // is reloaded from page 1.
            if (requestCode == 714) {
                if (SapiAccountManager.getInstance().isLogin()) {
                    loadScheduleDetail(selectedPosition);
                }
            } else if (requestCode == 715) {
                refreshSchedule();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onBackPressed() {
        boolean handled = false;
        // A visible mask means a filter panel is open, so back closes it instead of leaving the
        // page.
        if (filterMask.getVisibility() == View.VISIBLE) {
            hideFilter();
            handled = true;
        } else {
            handled = super.onBackPressed();
        }
        return handled;
    }

    @Override
    public void onEvent(Event event, Object... args) {
        // A status change reloads page 1 in place, replacing the rows, without scrolling to the
        // top or closing a panel as refreshSchedule does.
        if (Event.SCHEDULE_STASUS_CHANGED.equals(event)) {
            pageNumber = 1;
            loadSchedules(false);
        } else if (Event.SELECT_MAP_START_STATION.equals(event)) {
            // The first argument must be the station id as a String.
            String stationId = (String)args[0];
            // Picking the already selected station only closes the panel and skips the reload.
            if (stationId.equals(startStationAdapter.getSelectedStationId())) {
                hideFilter();
                return;
            }
            startStationAdapter.setSelectedStationId(stationId);
            // Invalidating redraws the rows so the selection mark moves to the new station.
            startStationAdapter.notifyDataSetInvalidated();
            startStationText.setText(startStationAdapter.getSelectedStationName());
            refreshSchedule();
        }
    }

    /**
     * 初始化界面时刻表列表界面
     */
    private void initViews(View rootView) {
        // 时刻表列表的控件初始化
        refreshLayout = (PtrBusListView)rootView.findViewById(R.id.fragment_content);
        refreshLayout.getEmptyStateView().setNoDataHint(R.string.schedule_list_no_data_hint);
        // Pull-to-refresh is off, so refreshes start only from code through performRefresh.
        refreshLayout.setRefreshEnable(false);
        refreshLayout.setOnRefreshStartListener(new RefreshStartListener(this));
        refreshLayout.setOnLoadMoreListener(new LoadMoreListener(this));
        // This list may have header views, which is why loadScheduleDetail subtracts the header
        // count from a clicked position.
        scheduleListView = refreshLayout.getListView();
        scheduleListView.setVerticalScrollBarEnabled(false);
        scheduleListView.setOnItemClickListener(new ScheduleItemClickListener(this));
        // The adapter starts with no data, and rows arrive through the list callback.
        scheduleAdapter = new ScheduleAdapter(getActivity(), null);
        scheduleListView.setAdapter(scheduleAdapter);

        // Every view in this array sends its clicks to the shared clickListener.
        int[] resIds =
            new int[] {R.id.time, R.id.day, R.id.card_switch_date, R.id.card_today, R.id.btn_start_station,
                       R.id.time_tab, R.id.start_station_tab, R.id.arrival_station_tab};
        for (int id : resIds) {
            View v = rootView.findViewById(id);
            v.setOnClickListener(clickListener);
        }

        // 导航栏
        // 时刻表筛选日期切换
        dateTab = (TextView)rootView.findViewById(R.id.card_switch_date);
        // The date tab itself shows the date text, so both fields refer to one view.
        dateText = dateTab;

        timeTab = rootView.findViewById(R.id.time_tab);
        timeLabel = (TextView)rootView.findViewById(R.id.time_text);

        // 出发车站的筛选
        startStationTab = rootView.findViewById(R.id.start_station_tab);
        startStationText = (TextView)rootView.findViewById(R.id.start_station);

        // 到达车站的筛选
        arrivalStationTab = rootView.findViewById(R.id.arrival_station_tab);
        arrivalStationText = (TextView)rootView.findViewById(R.id.arrival_station);

        todayTab = (TextView)rootView.findViewById(R.id.card_today);
        // These are the starting selection states; the today tab is recomputed from the calendar a
        // few steps further on.
        todayTab.setSelected(true);

        rootView.findViewById(R.id.btn_start_station).setSelected(true);
        dateTab.setSelected(true);
        timeTab.setSelected(false);
        startStationTab.setSelected(false);
        arrivalStationTab.setSelected(false);

        // 按钮切换时，用来虚化背景的页面
        filterMask = rootView.findViewById(R.id.filter_mask);
        filterMask.setOnClickListener(clickListener);

        // 时刻表的日期筛选
        calendarView = (CalendarView)rootView.findViewById(R.id.calendar_view);
        List<Date> markDates = new ArrayList<Date>();
        // Only the current moment is passed as a marked date to the calendar.
        markDates.add(new Date());

        calendarView.setMarkDates(markDates);
        calendarView.setAdapterSelectDate(calendar);
        todayTab.setSelected(!TimeUtil.isDayBeforeTomorrow(calendar));
        calendarView.setOnCalendarViewListener(new CalendarChangeListener(this));
        TimeUtil.setTimeText(calendar.getTime(), dateText);

        // 时刻表的时间筛选
        timeFilterList = (ListView)rootView.findViewById(R.id.time_list);
        // The selected key is sent as the time filter id in each list request.
        filterKeys = new ArrayList<String>(2);
        filterKeys.add("0");
        filterKeys.add("1");
        filterKeys.add("2");
        filterKeys.add("3");
        filterLabels = new ArrayList<String>(2);
        filterLabels.add("全天");
        filterLabels.add("早上 00：00-12：00");
        filterLabels.add("下午 12：00-18：00");
        filterLabels.add("晚上 18：00-24：00");
        filterAdapter = new ScheduleFilterAdapter(filterKeys, filterLabels, getActivity());
        timeFilterList.setAdapter(filterAdapter);
        timeFilterList.setOnItemClickListener(new FilterItemClickListener(this));

        // 出发车站的筛选
        startStationPanel = rootView.findViewById(R.id.start_station_panel);
        startStationPanelHeader = startStationPanel.findViewById(R.id.start_station_panel_header);
        startStationPanelHeader.setOnClickListener(clickListener);
        startStationPanelContent = startStationPanel.findViewById(R.id.start_station_panel_content);
        startStationList = (ListView)startStationPanel.findViewById(R.id.start_station_list);
        ArrayList<Station> startStationFilters = new ArrayList<Station>(2);
        // Entry 0 with id "0" is the all-stations choice; a station from the intent is appended
        // and preselected, so its id is what the request sends.
        startStationFilters.add(new Station("0", "全部车站"));
        if (startStation != null) {
            startStationFilters.add(startStation);
            startStationText.setText(startStation.getName());
        }
        startStationAdapter = new ScheduleStationFilterAdapter(startStationFilters, getActivity());
        if (startStation != null) {
            startStationAdapter.setSelectedStation(startStation);
        }
        startStationList.setAdapter(startStationAdapter);
        startStationList.setOnItemClickListener(new StartStationClickListener(this));

        // 到达车站的筛选
        arrivalStationList = (ListView)rootView.findViewById(R.id.arrival_station_list);
        ArrayList<Station> arrivalStationFilters = new ArrayList<Station>(2);
        // Built the same way as the start station list, with id "0" for all stations.
        arrivalStationFilters.add(new Station("0", "全部车站"));
        if (arrivalStation != null) {
            arrivalStationFilters.add(arrivalStation);
            arrivalStationText.setText(arrivalStation.getName());
        }
        arrivalStationAdapter = new ScheduleStationFilterAdapter(arrivalStationFilters, getActivity());
        if (arrivalStation != null) {
            arrivalStationAdapter.setSelectedStation(arrivalStation);
        }
        arrivalStationList.setAdapter(arrivalStationAdapter);
        arrivalStationList.setOnItemClickListener(new ArrivalStationClickListener(this));
    }

    /**
     * 判定是否按钮竖直滑下菜单显示的统一接口
     */
    public boolean isFilterShowing(int filterIndex) {
        // Any index outside 0 to 3 reports false.
        boolean isShowing = false;
        if (filterIndex == 0) {
            isShowing = calendarView.getVisibility() == View.VISIBLE;
        } else if (filterIndex == 1) {
            isShowing = timeFilterList.getVisibility() == View.VISIBLE;
        } else if (filterIndex == 2) {
            isShowing = startStationPanel.getVisibility() == View.VISIBLE;
        } else if (filterIndex == 3) {
            isShowing = arrivalStationList.getVisibility() == View.VISIBLE;
        }
        return isShowing;
    }

    /**
     * 竖直滑下的按钮的统一接口
     */
    private void showFilter(int filterIndex) {
        // The mask goes up first, then every panel except the chosen one is set invisible, so at
        // most one panel is visible.
        filterMask.setVisibility(View.VISIBLE);

        calendarView.setVisibility(filterIndex == 0 ? View.VISIBLE : View.INVISIBLE);
        timeFilterList.setVisibility(filterIndex == 1 ? View.VISIBLE : View.INVISIBLE);
        startStationPanel.setVisibility(filterIndex == 2 ? View.VISIBLE : View.INVISIBLE);
        arrivalStationList.setVisibility(filterIndex == 3 ? View.VISIBLE : View.INVISIBLE);

        // The calendar animates itself; the other panels slide in through ToggleAnimationUtils
        // with the UP orientation.
        if (filterIndex == 0) {
            calendarView.show();
        } else if (filterIndex == 1) {
            ToggleAnimationUtils.show(timeFilterList, Orientation.UP);
        } else if (filterIndex == 2) {
            ToggleAnimationUtils.show(startStationPanel, Orientation.UP);
        } else if (filterIndex == 3) {
            ToggleAnimationUtils.show(arrivalStationList, Orientation.UP);
        }

        // The date tab's selection is left as it is, and only the other three tabs follow the open
        // panel.
        timeTab.setSelected(filterIndex == 1);
        startStationTab.setSelected(filterIndex == 2);
        arrivalStationTab.setSelected(filterIndex == 3);
    }

    /**
     * 隐藏下滑的控件
     */
    private void hideFilter() {
        // Only the first visible panel is hidden, checked in the order calendar, time list, start
        // station, arrival station. The mask is not changed here.
        if (calendarView.getVisibility() == View.VISIBLE) {
            calendarView.hide();
        } else {
            FilterHideCallback hideCallback = new FilterHideCallback(this);
            if (timeFilterList.getVisibility() == View.VISIBLE) {
                ToggleAnimationUtils.hide(timeFilterList, Orientation.UP, hideCallback);
            } else if (startStationPanel.getVisibility() == View.VISIBLE) {
                ToggleAnimationUtils.hide(startStationPanel, Orientation.UP, hideCallback);
            } else if (arrivalStationList.getVisibility() == View.VISIBLE) {
                ToggleAnimationUtils.hide(arrivalStationList, Orientation.UP, hideCallback);
            }
        }
        // The tabs are deselected at once, without waiting for the hide animation.
        timeTab.setSelected(false);
        startStationTab.setSelected(false);
        arrivalStationTab.setSelected(false);
    }

    /**
     * 请求所选时刻表的详情
     */
    private void loadScheduleDetail(int position) {
        // List positions count header views, so with one header a tap at position 3 reads adapter
        // item 2.
        Schedule schedule = (Schedule)scheduleAdapter.getItem(position - scheduleListView.getHeaderViewsCount());
        // A loading dialog covers the request, and the callback receives the tapped schedule along
        // with the page.
        ScheduleApi.getScheduleDetails(schedule.getId()).enableLoadingDialog(getActivity())
            .get(new ScheduleDetailCallback(this, schedule));
    }

    /**
     * 将页码设置为 1，然后跳转到时刻表列表首页并重新加载数据
     */
    private void refreshSchedule() {
        // The page is reset before the refresh so that it starts from page 1; the list scrolls to
        // the top, and any open panel is closed afterwards.
        pageNumber = 1;
        scheduleListView.setSelection(0);
        refreshLayout.performRefresh();
        hideFilter();
    }

    /**
     * 加载时刻表列表数据，不追加时先清空列表
     */
    private void loadSchedules(boolean append) {
        // When not appending, the adapter is emptied first so the returned page replaces the rows;
        // when appending, existing rows stay and the next page is added.
        if (!append) {
            scheduleAdapter.clearData();
        }
        // Every filter is read at call time: the day in seconds, both region ids, both selected
        // station ids, the time filter key and the current page.
        ScheduleApi.getScheduleList(startTimeSeconds, startCity.getRegionId(), arrivalCity.getRegionId(),
            startStationAdapter.getSelectedStationId(), arrivalStationAdapter.getSelectedStationId(),
            filterAdapter.getSelectedItemId(), pageNumber).get(new ScheduleListCallback(this, append));
    }
}
