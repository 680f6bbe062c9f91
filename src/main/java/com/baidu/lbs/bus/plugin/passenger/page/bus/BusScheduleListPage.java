/*
 * Shows a paged, pull-to-refresh list of bus schedules between two cities, and lets the user
 * narrow it by departure day, an hour range, a start station and an arrival station. The route
 * comes from the launching intent in loadArguments and is saved to history. Every query is built
 * in requestSchedules from the page's current fields, so changing a filter means updating a field
 * and then calling reloadList or requestSchedules. The three filter panels share one popup
 * container and are chosen by index 0, 1 and 2. Separate listener and callback classes reach the
 * private state through the static helpers at the bottom, and the two events registered in
 * onCreate also trigger reloads.
 */
package com.baidu.lbs.bus.plugin.passenger.page.bus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ListView;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.base.Action;
import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.lib.common.base.BusActionBarActivity;
import com.baidu.lbs.bus.lib.common.cloudapi.ScheduleApi;
import com.baidu.lbs.bus.lib.common.cloudapi.data.BusSchedule;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Channel;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Channel.ChannelType;
import com.baidu.lbs.bus.lib.common.cloudapi.data.City;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Redirect;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Route;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Station;
import com.baidu.lbs.bus.lib.common.cloudapi.result.BusScheduleListResult;
import com.baidu.lbs.bus.lib.common.config.StatConfig;
import com.baidu.lbs.bus.lib.common.config.UserLocalConfig;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.observer.OnEventListener;
import com.baidu.lbs.bus.lib.common.request.BusClient;
import com.baidu.lbs.bus.lib.common.utils.DisplayUtils;
import com.baidu.lbs.bus.lib.common.utils.HistoryPreference;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.lib.common.utils.ToggleAnimationUtils;
import com.baidu.lbs.bus.lib.common.utils.ToggleAnimationUtils.Orientation;
import com.baidu.lbs.bus.lib.common.widget.ScheduleTimeBar;
import com.baidu.lbs.bus.lib.common.widget.ptr.PtrBusListView;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.activity.ChannelActivity;
import com.baidu.lbs.bus.plugin.passenger.adapter.BusScheduleAdapter;
import com.baidu.lbs.bus.plugin.passenger.adapter.BusScheduleStationFilterAdapter;
import com.baidu.lbs.bus.plugin.passenger.widget.RecommendView;
import com.baidu.lbs.bus.plugin.passenger.widget.SelectTimeRegionView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import unnamed.ScheduleListAnimationListener;
import unnamed.ScheduleListCallback;
import unnamed.BusScheduleDetailsCallback;
import unnamed.ScheduleListClickListener;
import unnamed.StationsMapClickListener;
import unnamed.DayChangedListener;
import unnamed.TimeRegionChangedListener;
import unnamed.StartStationClickListener;
import unnamed.ArrivalStationClickListener;
import unnamed.ScheduleRefreshListener;
import unnamed.ScheduleLoadMoreListener;
import unnamed.ScheduleItemClickListener;
import unnamed.RedirectClickListener;

public class BusScheduleListPage extends BasePage implements OnEventListener {

	private PtrBusListView ptrScheduleList;
	private ListView scheduleListView;

	private RecommendView recommendView;
	private RecommendView mockRecommendView;

	private BusScheduleAdapter scheduleAdapter;
	private View timeRegionFilter;
	private View startStationFilter;
	private View arrivalStationFilter;
	private View bottomBar;

	private City startCity;
	private City arrivalCity;
	private Station startStation;
	private Station arrivalStation;
	/**
	 * Departure day in epoch milliseconds. It is sent to the server divided by 1000 and handed
	 * back to the caller in onActivityFinish.
	 */
	private long startTime;
	/**
	 * List position, header row included, kept so the schedule can be reopened when request 714
	 * returns with a logged-in user. It is set only through setSelectedPosition.
	 */
	private int selectedPosition;
	/**
	 * One-based page number for the next request. It is reset to 1 on every fresh load and is not
	 * advanced inside requestSchedules.
	 */
	private int pageIndex = 1;
	/**
	 * Tag of the most recently sent list request; each new request replaces it.
	 */
	private String requestTag;

	public SelectTimeRegionView timeRegionView;
	private ListView startStationList;
	private ListView arrivalStationList;
	private View popupContainer;
	private View timeRegionPopup;
	private BusScheduleStationFilterAdapter startStationAdapter;
	private BusScheduleStationFilterAdapter arrivalStationAdapter;
	/**
	 * Stations searched by selectStartStationById. It stays null until setStations is called, and
	 * then lookups fall back to building a Station from the id.
	 */
	private List<Station> stations;
	private ScheduleTimeBar timeBar;

	private OnClickListener filterClickListener = new ScheduleListClickListener(this);
	
	/**
	 * The hour range is sent as these two texts joined: the defaults give "0000" + "2359" =
	 * "00002359", the whole day.
	 */
	private String startTimeText = formatHour(0);
	private String endTimeText = formatHour(24);
	/**
	 * Whole-day defaults. hideFilterPopup highlights the time tab only when the range differs from
	 * 0 to 24.
	 */
	private Integer startHour = 0;
	private Integer endHour = 24;

	/**
	 * Read from the BACK_TO_CHANNEL_ENTRY extra. When true, Back opens the channel screen and
	 * closes this page instead of running the default handling.
	 */
	private boolean backToChannelEntry = false;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Arguments must be read before any view or request uses the cities and stations.
		loadArguments();

		// Both registrations are dropped together in onDestroy by unregister(this).
		EventNotification.getInstance().register(Event.SELECT_MAP_START_STATION, this);
		EventNotification.getInstance().register(Event.BUS_SCHEDULE_STATUS_CHANGED, this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.bus_page_schedule_list, null);
		initViews(root);
		initActionBar();

		// Starts the first load as soon as the views exist.
		ptrScheduleList.performRefresh();

		StatConfig.onEvent(StatConfig.ACTION_ENTER_SCHEDULE_LIST);
		return root;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventNotification.getInstance().unregister(this);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only successful results act, but every code still reaches the superclass call at the
		// end.
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == 714) {
				// reopen the selected schedule after login
				if (BusAppContext.isLogin()) {
					showScheduleDetails(selectedPosition);
				}
			} else if (requestCode == 715) {
				reloadList();
			} else if (requestCode == 730) {
				@SuppressWarnings("unchecked")
				ArrayList<Date> selectDate = (ArrayList<Date>)data.getSerializableExtra("SELECTED_DATE_LIST");
				Calendar calender = timeBar.getSelectedCalendar();
				calender.setTimeInMillis(selectDate.get(0).getTime());
				timeBar.updateSelectedCalendar(calender);
				setStartTimeMillis(calender);
			} else if (requestCode == 726) {
				// An empty id is ignored, and picking the current station only closes the popup,
				// so no needless reload happens.
				String sId = data.getStringExtra("select_station_id");
				if (StringUtils.isEmpty(sId)) {
					return;
				}
				if (sId.equals(startStation.getId())) {
					hideFilterPopup();
					return;
				}
				// Switches to the picked station; the next request sends the new id.
				selectStartStationById(sId);
				reloadList();
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onActivityFinish() {
		super.onActivityFinish();
		// Hands the departure time the user ended on back to the calling activity with RESULT_OK.
		Intent intent = new Intent();
		intent.putExtra("startTime", startTime);
		getActivity().setResult(Activity.RESULT_OK, intent);
	}

	@Override
	public boolean onBackPressed() {
		// Back is consumed unless it reaches the superclass. An open popup is closed first and its
		// pending time-range edit is cancelled; after that the channel-entry route is tried.
		boolean consumed = true;
		if (popupContainer != null && popupContainer.getVisibility() == View.VISIBLE) {
			timeRegionView.cancel();
			hideFilterPopup();
		} else if (backToChannelEntry) {
			openChannelActivity();
		} else {
			consumed = super.onBackPressed();
		}
		return consumed;
	}

	@Override
	public void onEvent(Event event, Object... args) {
		// A status change reloads page one in place, without the scroll reset and popup hiding
		// that reloadList adds.
		if (Event.BUS_SCHEDULE_STATUS_CHANGED.equals(event)) {
			requestSchedules(false);
		} else if (Event.SELECT_MAP_START_STATION.equals(event)) {
			// The first argument is the picked station id. Choosing the current station only
			// closes the popup.
			String sId = (String) args[0];
			if (sId.equals(startStation.getId())) {
				hideFilterPopup();
			} else {
				selectStartStationById(sId);
				reloadList();
			}
		}
	}

	/**
	 * Prefers the full Station from the loaded list. When the list is null or lacks the id, it
	 * builds a Station from the id with the current name, so startStation must already be
	 * non-null.
	 */
	private void selectStartStationById(String sId) {
		if (stations != null) {
			for (Station station : stations) {
				if (station != null && sId.equals(station.getId())) {
					startStation = station;
					return;
				}
			}
		}
		startStation = new Station(sId, startStation.getName());
	}

	private void loadArguments() {
		Bundle args = getActivity().getIntent().getExtras();
		startCity = (City) args.getSerializable("startCity");
		arrivalCity = (City) args.getSerializable("arrivalCity");
		startStation = (Station) args.getSerializable("startStation");
		arrivalStation = (Station) args.getSerializable("arrivalStation");
		startTime = args.getLong("startTime");
		backToChannelEntry = args.getBoolean("BACK_TO_CHANNEL_ENTRY");

		// History and last-used config are saved before the null checks below, so they receive
		// whatever the intent held, including null stations.
		saveRouteHistory();
		saveLocalConfig();
		// A missing station becomes All_STATION, so later code can call getId and equals without
		// null checks.
		if (startStation == null) {
			startStation = Station.All_STATION;
		}
		if (arrivalStation == null) {
			arrivalStation = Station.All_STATION;
		}
	}

	private void initActionBar() {
		// Wires the location action to the station map listener. If the action bar has no action
		// tagged with that drawable, nothing is wired.
		Action action = ((BusActionBarActivity) getActivity()).getActionBarController()
				.findActionByTag(R.drawable.ic_location_white);
		if (action != null) {
			action.setOnActionClickListener(new StationsMapClickListener(this));
		}
	}

	private void initViews(View viewRoot) {
	    // The schedule list is built first; the filter tabs, popup panels and time bar follow.
	    initScheduleList(viewRoot);
		// The three filter tabs share one click listener, which also serves the popup container.
		int[] ids = {R.id.layout_filter_time_region, R.id.layout_filter_start_station, R.id.layout_filter_arrival_station};
		for (int id : ids) {
			viewRoot.findViewById(id).setOnClickListener(filterClickListener);
		}
		timeRegionFilter = viewRoot.findViewById(R.id.layout_filter_time_region);
		startStationFilter = viewRoot.findViewById(R.id.layout_filter_start_station);
		arrivalStationFilter = viewRoot.findViewById(R.id.layout_filter_arrival_station);
		bottomBar = viewRoot.findViewById(R.id.rg_schedule_bottom);
		// Tabs start unhighlighted; showFilter and hideFilterPopup set them later.
		timeRegionFilter.setSelected(false);
		startStationFilter.setSelected(false);
		arrivalStationFilter.setSelected(false);

		initPopupContainer(viewRoot);
		initTimeRegionView(viewRoot);
		initStartStationList(viewRoot);
		initArrivalStationList(viewRoot);

		timeBar = (ScheduleTimeBar)viewRoot.findViewById(R.id.stb_time);
		// Puts the time bar on the departure day from the arguments. Day changes come back through
		// DayChangedListener.
		Calendar calender = timeBar.getSelectedCalendar();
		calender.setTimeInMillis(startTime);
		timeBar.updateSelectedCalendar(calender);
		timeBar.setOnDayChangedListener(new DayChangedListener(this));
	}

	private void initTimeRegionView(View viewRoot) {
		timeRegionView = (SelectTimeRegionView)viewRoot.findViewById(R.id.selectTimeRegionView);
		timeRegionView.setListener(new TimeRegionChangedListener(this));
		timeRegionPopup = timeRegionView;
		timeRegionPopup.setOnClickListener(this);
	}
	
	private void initStartStationList(View viewRoot) {
		startStationList = (ListView) viewRoot.findViewById(R.id.lv_schedule_start_stations);
		// The adapter is seeded with only the current station and stays reachable through
		// getStartStationAdapter.
		List<Station> stations = new ArrayList<Station>(2);
		stations.add(startStation);
		startStationAdapter = new BusScheduleStationFilterAdapter(stations, getActivity());
		startStationList.setAdapter(startStationAdapter);
		startStationList.setOnItemClickListener(new StartStationClickListener(this));
	}
	
	private void initArrivalStationList(View viewRoot) {
		arrivalStationList = (ListView) viewRoot.findViewById(R.id.lv_schedule_arrival_stations);
		// Same single-entry seeding as the start list, using the arrival station.
		List<Station> stations = new ArrayList<Station>(2);
		stations.add(arrivalStation);
		arrivalStationAdapter = new BusScheduleStationFilterAdapter(stations, getActivity());
		arrivalStationList.setAdapter(arrivalStationAdapter);
		arrivalStationList.setOnItemClickListener(new ArrivalStationClickListener(this));
	}
	
	private void initScheduleList(View root) {
		// ListView
		ptrScheduleList = (PtrBusListView) root.findViewById(R.id.ptr_schedule_list);
		ptrScheduleList.getEmptyStateView().setNoDataHint(R.string.bus_schedule_empty);
		ptrScheduleList.setOnRefreshStartListener(new ScheduleRefreshListener(this));
		ptrScheduleList.setOnLoadMoreListener(new ScheduleLoadMoreListener(this));
		
		scheduleListView = ptrScheduleList.getListView();
		scheduleListView.setVerticalScrollBarEnabled(false);
		scheduleListView.setOnItemClickListener(new ScheduleItemClickListener(this));
		
		// Starts with null data and is reachable through getScheduleAdapter.
		scheduleAdapter = new BusScheduleAdapter(getActivity(), null);
		
		// recommend view
		recommendView = new RecommendView(getActivity());
		scheduleListView.addHeaderView(recommendView);
		scheduleListView.setAdapter(scheduleAdapter);
		scheduleListView.setDividerHeight(DisplayUtils.dp2px(1));
		// A second recommend view outside the list, which updateRedirect shows only when the list
		// is empty.
		mockRecommendView = (RecommendView) root.findViewById(R.id.rv_header_mock);
	}

	private void initPopupContainer(View root) {
		popupContainer = root.findViewById(R.id.layout_popup_container);
		popupContainer.setOnClickListener(filterClickListener);
	}

	private void saveRouteHistory() {
		// Stores the searched route in history under the key that Route computes from the four
		// fields set here.
		Route route = new Route();
		route.setStartCity(startCity);
		route.setStartStation(startStation);
		route.setArrivalCity(arrivalCity);
		route.setArrivalStation(arrivalStation);
		HistoryPreference.addRoute(route.getKey(), route);
	}

	private void saveLocalConfig() {
		UserLocalConfig.setLastArrivalCity(arrivalCity);
		UserLocalConfig.setLastStartCity(startCity);
		UserLocalConfig.setLastArrivalSatation(arrivalStation);
		UserLocalConfig.setLastStartStation(startStation);
	}

	private void toggleTimeRegionFilter() {
		// Index 0 is the time-region panel. Tapping its tab while the panel is open closes the
		// popup; otherwise it switches to this panel.
		if (isFilterShowing(0)) {
			hideFilterPopup();
		} else {
			showFilter(0);
		}
	}

	private void toggleStartStationFilter() {
		// Same toggle for index 1, the start station list.
		if (isFilterShowing(1)) {
			hideFilterPopup();
		} else {
			showFilter(1);
		}
	}

	private void toggleArrivalStationFilter() {
		// Same toggle for index 2, the arrival station list.
		if (isFilterShowing(2)) {
			hideFilterPopup();
		} else {
			showFilter(2);
		}
	}

	public boolean isFilterShowing(int index) {
		// Indexes 0, 1 and 2 test the time panel, the start list and the arrival list; any other
		// index gives false.
		boolean showing = false;
		if (index == 0) {
			showing = timeRegionPopup.getVisibility() == View.VISIBLE;
		} else if (index == 1) {
			showing = startStationList.getVisibility() == View.VISIBLE;
		} else if (index == 2) {
			showing = arrivalStationList.getVisibility() == View.VISIBLE;
		}
		return showing;
	}

	private void showFilter(int index) {
		// Makes exactly one panel visible and the other two INVISIBLE, highlights the matching tab
		// and hides the bottom bar while the popup is open. Any other index shows the container
		// with all three panels invisible.
		popupContainer.setVisibility(View.VISIBLE);

		timeRegionPopup.setVisibility(index == 0 ? View.VISIBLE : View.INVISIBLE);
		startStationList.setVisibility(index == 1 ? View.VISIBLE : View.INVISIBLE);
		arrivalStationList.setVisibility(index == 2 ? View.VISIBLE : View.INVISIBLE);

		if (index == 0) {
			ToggleAnimationUtils.show(timeRegionPopup, Orientation.UP);
		} else if (index == 1) {
			ToggleAnimationUtils.show(startStationList, Orientation.UP);
		} else if (index == 2) {
			ToggleAnimationUtils.show(arrivalStationList, Orientation.UP);
		}

		timeRegionFilter.setSelected(index == 0);
		startStationFilter.setSelected(index == 1);
		arrivalStationFilter.setSelected(index == 2);
		bottomBar.setVisibility(View.INVISIBLE);
	}

	private void hideFilterPopup() {
		// Animates out whichever panel is visible, checking time, start and arrival in that order.
		// Tab highlights are then recomputed from the current filters rather than cleared.
		ScheduleListAnimationListener listener = new ScheduleListAnimationListener(this);
		if (timeRegionPopup.getVisibility() == View.VISIBLE) {
			ToggleAnimationUtils.hide(timeRegionPopup, Orientation.UP, listener);
		} else if (startStationList.getVisibility() == View.VISIBLE) {
			ToggleAnimationUtils.hide(startStationList, Orientation.UP, listener);
		} else if (arrivalStationList.getVisibility() == View.VISIBLE) {
			ToggleAnimationUtils.hide(arrivalStationList, Orientation.UP, listener);
		}
		// Example: start 6 and end 24 keep the time tab highlighted; only 0 to 24 clears it.
		if(startHour == 0 && endHour == 24){
			timeRegionFilter.setSelected(false);
		}else{
			timeRegionFilter.setSelected(true);
		}
		bottomBar.setVisibility(View.VISIBLE);
		updateFilterSelection();
	}
	
	private void updateFilterSelection() {
		// A station counts as a filter only if it is neither All_STATION nor a Station whose id is
		// "all". The id check also catches separate Station objects that carry that id.
		if (!startStation.equals(Station.All_STATION) && !"all".equals(startStation.getId())) {
			startStationFilter.setSelected(true);
		} else {
			startStationFilter.setSelected(false);
		}
		if (!arrivalStation.equals(Station.All_STATION) && !"all".equals(arrivalStation.getId())) {
			arrivalStationFilter.setSelected(true);
		} else {
			arrivalStationFilter.setSelected(false);
		}
	}

	private void showScheduleDetails(int index) {
		// List positions include the recommend header, so with one header, position 3 maps to
		// adapter item 2. A null item skips the request.
		BusSchedule schedule = (BusSchedule) scheduleAdapter.getItem(index - scheduleListView.getHeaderViewsCount());
		if (schedule != null) {
			// Details are fetched behind a loading dialog, and BusScheduleDetailsCallback receives
			// both the response and the schedule.
			ScheduleApi.getScheduleDetails(schedule.getId())
					.enableLoadingDialog(getActivity())
					.get(new BusScheduleDetailsCallback(this, schedule));
		}
	}

	private void setStartTimeMillis(Calendar calendar) {
		// Every date change goes through here, so startTime is updated before the reload builds
		// its request.
		startTime = calendar.getTimeInMillis();
		reloadList();
	}

	private void reloadList() {
		// Scrolls to the top, starts a pull-to-refresh load, then closes any open filter popup.
		scheduleListView.setSelection(0);
		ptrScheduleList.performRefresh();
		hideFilterPopup();
	}

	private void refreshSchedules() {
		requestSchedules(false);
	}

	private void loadMoreSchedules() {
		requestSchedules(true);
	}

	private void requestSchedules(boolean nextPage) {
		// A fresh load restarts at page 1 and hides the empty-list recommend view until
		// updateRedirect decides again. A next-page load sends the current pageIndex unchanged.
		if (!nextPage) {
			pageIndex = 1;
			mockRecommendView.setVisibility(View.GONE);
		}

		// startTime is in milliseconds and the API takes seconds: 1,500,000 ms becomes 1500. The
		// hour range goes as the two texts joined.
		BusClient<BusScheduleListResult> client = ScheduleApi.getBusScheduleList(
				startTime / 1000,
				startCity.getRegionId(),
				arrivalCity.getRegionId(),
				startCity.getBusScheduleParam(),
				arrivalCity.getBusScheduleParam(),
				startStation.getId(),
				arrivalStation.getId(),
				startTimeText + endTimeText,
				pageIndex);
		// Each call gets a fresh random tag, stored before the request is sent, so getRequestTag
		// matches the newest request.
		requestTag = UUID.randomUUID().toString();
		client.setTag(requestTag);
		client.get(new ScheduleListCallback(this, nextPage));
	}

	private void updateRedirect(Redirect redirect) {
		recommendView.updateView(redirect);
		// The header's content shows for every redirect type except DEFAULT.
		if (redirect.getType() != Channel.ChannelType.DEFAULT.getValue()) {
			recommendView.getContentView().setVisibility(View.VISIBLE);
		} else {
			recommendView.getContentView().setVisibility(View.GONE);
		}
		OnClickListener clickListener = new RedirectClickListener(this, redirect);
		recommendView.setOnClickListener(clickListener);

		mockRecommendView.updateView(redirect);
		// The outside copy shows only when the type is not 0 and the schedule list is empty. Both
		// views share one click listener.
		mockRecommendView.setVisibility(redirect.getType() == 0 || !scheduleAdapter.isEmpty() ? View.GONE : View.VISIBLE);
		mockRecommendView.setOnClickListener(clickListener);
	}

	private void openChannelActivity() {
		// Opens the channel screen for the bus channel and finishes this page; Back uses this when
		// BACK_TO_CHANNEL_ENTRY was set.
		Intent intent = new Intent(getContext(), ChannelActivity.class);
		Bundle extras = new Bundle();
		extras.putSerializable("data", new Channel("汽车票", ChannelType.BUS.getValue()));
		intent.putExtras(extras);
		startActivity(intent);
		finish();
	}

	private String formatHour(int hour) {
		// Turns an hour into a four-digit time text: 7 gives "0700", 24 gives "2359", and anything
		// below 0 or above 24 gives "0000".
		if(hour < 0 || hour > 24){
			return "0000";
		}
		
		if(hour == 24){
			return "2359";
		}
		
		return String.format("%02d00", hour);
	}

	// Accessors used by the page's listeners and callbacks
	public static void closePage(BusScheduleListPage page) {
		page.finish();
	}

	public static City getStartCity(BusScheduleListPage page) {
		return page.startCity;
	}

	public static City getArrivalCity(BusScheduleListPage page) {
		return page.arrivalCity;
	}

	public static Station getStartStation(BusScheduleListPage page) {
		return page.startStation;
	}

	public static Station getArrivalStation(BusScheduleListPage page) {
		return page.arrivalStation;
	}

	public static Station setStartStation(BusScheduleListPage page, Station station) {
		return page.startStation = station;
	}

	public static Station setArrivalStation(BusScheduleListPage page, Station station) {
		return page.arrivalStation = station;
	}

	public static BusScheduleStationFilterAdapter getStartStationAdapter(BusScheduleListPage page) {
		return page.startStationAdapter;
	}

	public static BusScheduleStationFilterAdapter getArrivalStationAdapter(BusScheduleListPage page) {
		return page.arrivalStationAdapter;
	}

	public static Activity getHostActivity(BusScheduleListPage page) {
		return page.getActivity();
	}

	public static View getPopupContainer(BusScheduleListPage page) {
		return page.popupContainer;
	}

	public static PtrBusListView getPtrScheduleList(BusScheduleListPage page) {
		return page.ptrScheduleList;
	}

	public static ListView getScheduleListView(BusScheduleListPage page) {
		return page.scheduleListView;
	}

	public static BusScheduleAdapter getScheduleAdapter(BusScheduleListPage page) {
		return page.scheduleAdapter;
	}

	public static int getPageIndex(BusScheduleListPage page) {
		return page.pageIndex;
	}

	public static int setPageIndex(BusScheduleListPage page, int index) {
		return page.pageIndex = index;
	}

	public static int nextPageIndex(BusScheduleListPage page) {
		// Returns the current page index and then advances it: with pageIndex 1 it returns 1 and
		// leaves 2.
		return page.pageIndex++;
	}

	public static String getRequestTag(BusScheduleListPage page) {
		return page.requestTag;
	}

	public static long getStartTime(BusScheduleListPage page) {
		return page.startTime;
	}

	public static List<Station> getStations(BusScheduleListPage page) {
		return page.stations;
	}

	public static List<Station> setStations(BusScheduleListPage page, List<Station> stations) {
		return page.stations = stations;
	}

	public static ScheduleTimeBar getTimeBar(BusScheduleListPage page) {
		return page.timeBar;
	}

	public static int setSelectedPosition(BusScheduleListPage page, int position) {
		return page.selectedPosition = position;
	}

	public static Integer setStartHour(BusScheduleListPage page, Integer hour) {
		// Hours and texts are set separately. requestSchedules sends only the texts, while
		// hideFilterPopup reads only the hours.
		return page.startHour = hour;
	}

	public static Integer setEndHour(BusScheduleListPage page, Integer hour) {
		return page.endHour = hour;
	}

	public static String setStartTimeText(BusScheduleListPage page, String text) {
		return page.startTimeText = text;
	}

	public static String setEndTimeText(BusScheduleListPage page, String text) {
		return page.endTimeText = text;
	}

	public static String formatHour(BusScheduleListPage page, int hour) {
		return page.formatHour(hour);
	}

	public static void hideFilter(BusScheduleListPage page) {
		page.hideFilterPopup();
	}

	public static void hideFilterOf(BusScheduleListPage page) {
		page.hideFilterPopup();
	}

	public static void toggleTimeRegionFilter(BusScheduleListPage page) {
		page.toggleTimeRegionFilter();
	}

	public static void toggleStartStationFilter(BusScheduleListPage page) {
		page.toggleStartStationFilter();
	}

	public static void toggleArrivalStationFilter(BusScheduleListPage page) {
		page.toggleArrivalStationFilter();
	}

	public static void updateFilterSelectionOf(BusScheduleListPage page) {
		page.updateFilterSelection();
	}

	public static void showScheduleDetailsOf(BusScheduleListPage page, int index) {
		page.showScheduleDetails(index);
	}

	public static void onDateSelected(BusScheduleListPage page, Calendar calendar) {
		// Passes a date choice to setStartTimeMillis, which saves the time and reloads.
		page.setStartTimeMillis(calendar);
	}

	public static void reloadListOf(BusScheduleListPage page) {
		page.reloadList();
	}

	public static void refreshSchedulesOf(BusScheduleListPage page) {
		page.refreshSchedules();
	}

	public static void loadMoreSchedulesOf(BusScheduleListPage page) {
		page.loadMoreSchedules();
	}

	public static void updateRedirect(BusScheduleListPage page, Redirect redirect) {
		page.updateRedirect(redirect);
	}
}
