/*
 * Shows the paged list of intercity bus schedules between a start and an arrival city for a chosen
 * day, and lets the user change the day, open a schedule's details, follow a recommendation
 * header, or go back to the channel entry. onCreate reads the cities and start time from the
 * launching intent, saves them as route history and last-used cities, and registers for schedule
 * status events. onCreateView builds the date bar and the list, then starts a refresh. Refresh and
 * load-more both go through requestSchedules, which sends the start time in seconds, both region
 * ids and pageIndex to ScheduleApi and hands the reply to an external callback. The listener
 * classes reach the page's private state and methods only through the public static accessors, so
 * they share pageIndex, emptyFinish and the views with the page.
 */
package com.baidu.lbs.bus.plugin.passenger.page.intercity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.activity.InterCityScheduleDetailsActivity;
import com.baidu.lbs.bus.lib.common.base.Action;
import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.lib.common.base.BusActionBarActivity;
import com.baidu.lbs.bus.lib.common.cloudapi.ScheduleApi;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Channel;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Channel;
import com.baidu.lbs.bus.lib.common.cloudapi.data.City;
import com.baidu.lbs.bus.lib.common.cloudapi.data.InterCityBusSchedule;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Redirect;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Route;
import com.baidu.lbs.bus.lib.common.config.UserLocalConfig;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.observer.OnEventListener;
import com.baidu.lbs.bus.lib.common.utils.DisplayUtils;
import com.baidu.lbs.bus.lib.common.utils.HistoryPreference;
import com.baidu.lbs.bus.lib.common.widget.ScheduleTimeBar;
import com.baidu.lbs.bus.lib.common.widget.ptr.PtrBusListView;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.activity.ChannelActivity;
import com.baidu.lbs.bus.plugin.passenger.adapter.InterCityScheduleAdapter;
import com.baidu.lbs.bus.plugin.passenger.widget.RecommendView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import unnamed.ScheduleMapClickListener;
import unnamed.InterCityScheduleDayChangeListener;
import unnamed.InterCityScheduleRefreshListener;
import unnamed.InterCityScheduleLoadMoreListener;
import unnamed.InterCityScheduleItemClickListener;
import unnamed.InterCityScheduleRequestCallback;
import unnamed.InterCityScheduleRedirectClickListener;

public class InterCityScheduleListPage extends BasePage implements OnEventListener {

    private City startCity;
    private City arrivalCity;

    /**
     * Page number sent with each request, starting at 1; a full refresh resets it to 1, while
     * load-more sends whatever value it holds at that moment.
     */
    private int pageIndex = 1;
    /**
     * Selected day in milliseconds: set from the intent, replaced by each date pick, and returned
     * to the caller when the activity finishes.
     */
    private long startTime;
    /**
     * Start time in seconds of the most recent request, that is, startTime / 1000 at the moment
     * the request was sent.
     */
    private long queryTime;
    private boolean emptyFinish = false;
    private boolean backToChannelEntry = false;

    private ListView listView;
    private PtrBusListView ptrListView;
    private ScheduleTimeBar timeBar;
    private InterCityScheduleAdapter adapter;

    private RecommendView headerView;
    /**
     * Copy of the recommendation header that sits outside the list; updateRecommend shows it only
     * while the adapter has no rows.
     */
    private RecommendView mockHeaderView;

    // 供外部监听器类访问页面状态
    public static int setPageIndex(InterCityScheduleListPage page, int pageIndex) {
        page.pageIndex = pageIndex;
        return pageIndex;
    }

    public static long getStartTime(InterCityScheduleListPage page) {
        return page.startTime;
    }

    public static void showRecommend(InterCityScheduleListPage page, Redirect redirect) {
        page.updateRecommend(redirect);
    }

    public static void selectDate(InterCityScheduleListPage page, Calendar calendar) {
        page.onDateSelected(calendar);
    }

    public static boolean setEmptyFinish(InterCityScheduleListPage page, boolean emptyFinish) {
        page.emptyFinish = emptyFinish;
        return emptyFinish;
    }

    public static City getStartCity(InterCityScheduleListPage page) {
        return page.startCity;
    }

    public static void showScheduleDetail(InterCityScheduleListPage page, int position) {
        page.openScheduleDetail(position);
    }

    public static City getArrivalCity(InterCityScheduleListPage page) {
        return page.arrivalCity;
    }

    public static ScheduleTimeBar getTimeBar(InterCityScheduleListPage page) {
        return page.timeBar;
    }

    public static void refreshSchedules(InterCityScheduleListPage page) {
        page.refresh();
    }

    /**
     * 页码加一,返回加一前的页码
     */
    public static int increasePageIndex(InterCityScheduleListPage page) {
        // Post-increment returns the old value: with pageIndex 2 the caller gets 2, and the page
        // then holds 3.
        return page.pageIndex++;
    }

    public static void loadMoreSchedules(InterCityScheduleListPage page) {
        page.loadMore();
    }

    public static ListView getListView(InterCityScheduleListPage page) {
        return page.listView;
    }

    public static long getQueryTime(InterCityScheduleListPage page) {
        return page.queryTime;
    }

    public static boolean isEmptyFinish(InterCityScheduleListPage page) {
        return page.emptyFinish;
    }

    public static void backToChannel(InterCityScheduleListPage page) {
        page.openChannelPage();
    }

    public static int getPageIndex(InterCityScheduleListPage page) {
        return page.pageIndex;
    }

    public static PtrBusListView getPtrListView(InterCityScheduleListPage page) {
        return page.ptrListView;
    }

    public static InterCityScheduleAdapter getAdapter(InterCityScheduleListPage page) {
        return page.adapter;
    }

    /*
     * 页面创建,读取参数
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // readArguments has to run first, because the history and last-city steps below read
        // startCity and arrivalCity, and it throws if either city is missing.
        readArguments();
        initActionBar();
        saveRouteHistory();
        saveLastCities();
        // Matched by the unregister call in onDestroy; each status-change event triggers a refresh
        // through onEvent.
        EventNotification.getInstance().register(Event.INTER_CITY_BUS_SCHEDULE_STATUS_CHANGED, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View parentView = inflater.inflate(R.layout.bus_page_intercity_list, null);
        initTimeBar(parentView);
        // initTimeBar also calls initListView, so ptrListView exists only after the line above;
        // the list starts loading as soon as the view is built.
        ptrListView.performRefresh();
        return parentView;
    }

    @Override
    public void onActivityFinish() {
        super.onActivityFinish();
        Intent intent = new Intent();
        intent.putExtra("startTime", startTime);
        // Passes back the possibly changed startTime so the caller can keep the day that was
        // picked on this page.
        getActivity().setResult(Activity.RESULT_OK, intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventNotification.getInstance().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // Request code 715 only reloads the list from the top; 730 returns a list of selected
            // dates.
            if (requestCode == 715) {
                scrollToTopAndRefresh();
            } else if (requestCode == 730) {
                // Only the first date in the list is used. It is written into the time bar's
                // calendar and then handled like a day picked on the bar.
                ArrayList<Date> times = (ArrayList<Date>) data.getSerializableExtra("SELECTED_DATE_LIST");
                Calendar calendar = timeBar.getSelectedCalendar();
                calendar.setTimeInMillis(times.get(0).getTime());
                timeBar.updateSelectedCalendar(calendar);
                onDateSelected(calendar);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 参数处理
     */
    private void readArguments() {
        Bundle bundle = getActivity().getIntent().getExtras();
        startCity = (City) bundle.getSerializable("startCity");
        arrivalCity = (City) bundle.getSerializable("arrivalCity");
        startTime = bundle.getLong("startTime");
        emptyFinish = bundle.getBoolean("EMPTY_FINISH");
        backToChannelEntry = bundle.getBoolean("BACK_TO_CHANNEL_ENTRY");

        // The check comes after all extras are read, so a missing city stops page creation before
        // anything is saved or requested.
        if (startCity == null || arrivalCity == null) {
            throw new IllegalArgumentException("Start city and arrival city can't be null!");
        }
    }


    /**
     * 初始化actionBar
     */
    private void initActionBar() {
        BusActionBarActivity activity = (BusActionBarActivity) getActivity();
        if (activity.getActionBarController() != null) {
            // The map action is looked up using its icon resource as the tag; if there is no
            // action bar controller or no such action, no listener is attached.
            Action mapAction = activity.getActionBarController().findActionByTag(R.drawable.ic_location_white);
            if (mapAction != null) {
                mapAction.setOnActionClickListener(new ScheduleMapClickListener(this));
            }
        }
    }

    /**
     * 初始化日期选择栏
     */
    private void initTimeBar(View container) {
        timeBar = (ScheduleTimeBar) container.findViewById(R.id.stb_time);
        // 设置日期
        Calendar calendar = timeBar.getSelectedCalendar();
        // Moves the bar to the day passed in the intent before the first request, so the list and
        // the bar agree.
        calendar.setTimeInMillis(startTime);
        timeBar.updateSelectedCalendar(calendar);

        timeBar.setOnDayChangedListener(new InterCityScheduleDayChangeListener(this));

        initListView(container);
    }

    /**
     * 初始化班次列表
     */
    private void initListView(View container) {
        ptrListView = (PtrBusListView) container.findViewById(R.id.ptr_schedule_list);
        ptrListView.getEmptyStateView().setNoDataHint(R.string.bus_schedule_empty);
        ptrListView.setOnRefreshStartListener(new InterCityScheduleRefreshListener(this));
        ptrListView.setOnLoadMoreListener(new InterCityScheduleLoadMoreListener(this));

        listView = ptrListView.getListView();
        listView.setVerticalScrollBarEnabled(false);
        listView.setOnItemClickListener(new InterCityScheduleItemClickListener(this));
        listView.setDividerHeight(DisplayUtils.dp2px(1));
        // This header is the first row inside the list, so every position the list reports is
        // shifted by the header count.
        headerView = new RecommendView(BusAppContext.getAppContext());
        listView.addHeaderView(headerView);
        adapter = new InterCityScheduleAdapter(getActivity(), null);
        listView.setAdapter(adapter);

        // 列表无数据时展示的推荐头部
        mockHeaderView = (RecommendView) container.findViewById(R.id.rv_header_mock);
    }

    /**
     * 保存历史记录
     */
    private void saveRouteHistory() {
        final Route history = new Route();
        history.setStartCity(startCity);
        history.setArrivalCity(arrivalCity);
        // The route is stored in history under its own key, built from the two cities.
        HistoryPreference.addRoute(history.getKey(), history);
    }

    /**
     * 保存最近选择的城市
     */
    private void saveLastCities() {
        UserLocalConfig.setLastArrivalCity(arrivalCity);
        UserLocalConfig.setLastStartCity(startCity);
    }

    /**
     * 跳转班次详情界面
     */
    private void openScheduleDetail(int position) {
        // Converts a list position into an adapter index; with the one recommendation header,
        // position 1 maps to item 0.
        int current = position - listView.getHeaderViewsCount();
        InterCityBusSchedule item = (InterCityBusSchedule) adapter.getItem(current);

        Intent intent = new Intent(getActivity(), InterCityScheduleDetailsActivity.class);
        intent.putExtra("scheduleid", item.getCarpoolId());
        intent.putExtra("startCity", item.getDeparturePoi().getCity().getCnName());
        intent.putExtra("arrivalCity", item.getArrivalPoi().getCity().getCnName());
        intent.putExtra("INTER_CITY_PAGE_TYPE", InterCityScheduleDetailsActivity.PAGE_TYPE_PASSENGER);
        startActivity(intent);
    }

    /**
     * 选择日期回调
     */
    private void onDateSelected(Calendar calendar) {
        // The picked day becomes the new startTime, which the next refresh sends and which is
        // returned to the caller on finish.
        startTime = calendar.getTimeInMillis();
        scrollToTopAndRefresh();
    }

    /**
     * 列表回到顶部并刷新
     */
    private void scrollToTopAndRefresh() {
        // Jumps to the first row before refreshing, so the reloaded page 1 is shown from the top.
        listView.setSelection(0);
        ptrListView.performRefresh();
    }

    /**
     * 刷新
     */
    private void refresh() {
        // startTime is in milliseconds, but the API takes seconds; integer division turns 90,500
        // ms into 90.
        requestSchedules(false, startTime / 1000);
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        requestSchedules(true, startTime / 1000);
    }

    /**
     * 请求班次
     *
     * @param isLoadMore 是否加载更多,否则从第一页重新请求
     */
    private void requestSchedules(final boolean isLoadMore, final long startTime) {
        // A refresh starts again from page 1; load-more keeps the current pageIndex.
        if (!isLoadMore) {
            pageIndex = 1;
        }
        queryTime = startTime;

        ScheduleApi.getInterCityBusScheduleList(startTime,
                startCity.getRegionId(), arrivalCity.getRegionId(), pageIndex)
                .get(new InterCityScheduleRequestCallback(this, startTime, isLoadMore));
    }

    /**
     * 更新recommend
     */
    private void updateRecommend(Redirect redirect) {
        headerView.updateView(redirect);
        // The content row is shown for any type other than the DEFAULT channel value and hidden
        // for that value.
        if (redirect.getType() != Channel.ChannelType.DEFAULT.getValue()) {
            headerView.getContentView().setVisibility(View.VISIBLE);
        } else {
            headerView.getContentView().setVisibility(View.GONE);
        }

        // Both headers share one listener instance, so a click on either one acts on the same
        // redirect.
        InterCityScheduleRedirectClickListener redirectClickListener = new InterCityScheduleRedirectClickListener(this, redirect);
        headerView.setOnClickListener(redirectClickListener);

        // 展示推荐头部
        mockHeaderView.updateView(redirect);
        // The copy is visible only when the type is nonzero and the adapter has no rows; a type of
        // 0 or a non-empty list hides it.
        mockHeaderView.setVisibility((redirect.getType() != 0) && adapter.isEmpty() ? View.VISIBLE : View.GONE);
        mockHeaderView.setOnClickListener(redirectClickListener);
    }

    @Override
    public void onEvent(Event event, Object... params) {
        if (Event.INTER_CITY_BUS_SCHEDULE_STATUS_CHANGED.equals(event)) {
            // Any status change reloads page 1 for the currently selected day, because refresh
            // resets pageIndex.
            refresh();
        }
    }

    /**
     * 跳转选择频道的下单入口
     */
    private void openChannelPage() {
        Intent intent = new Intent(getContext(), ChannelActivity.class);
        Bundle data = new Bundle();
        // Opens the channel page preset to the intercity bus channel; finish then closes this
        // page, so pressing back does not return here.
        Channel channel = new Channel("城际专线", Channel.ChannelType.INTERCITYBUS.getValue());
        data.putSerializable("data", channel);
        intent.putExtras(data);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onBackPressed() {
        // When the intent asked for it, back goes to the channel entry and the event is consumed;
        // otherwise the default back handling runs.
        if (backToChannelEntry) {
            openChannelPage();
            return true;
        } else {
            return super.onBackPressed();
        }
    }
}
