/*
 * Shows the carpool schedules between two cities in a pull-to-refresh list with pinned headers,
 * and turns the loaded schedules into map overlay items. The cities and an optional carpool ID
 * come from the launching intent in onCreate. onCreateView builds the list, wires its listeners
 * and starts a refresh. Every request goes through requestSchedules, whose query depends on the
 * shared pageNo field, and the listeners and request callback read and move that field through the
 * static accessors. A schedule-status event reloads the list while the page is registered, between
 * onCreate and onDestroy.
 */
package com.baidu.lbs.bus.plugin.passenger.page.carpool;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.lbs.bus.lib.common.base.Action;
import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.lib.common.base.BusActionBarActivity;
import com.baidu.lbs.bus.lib.common.cloudapi.ScheduleApi;
import com.baidu.lbs.bus.lib.common.cloudapi.data.CarpoolMapOverlay;
import com.baidu.lbs.bus.lib.common.cloudapi.data.CarpoolSchedule;
import com.baidu.lbs.bus.lib.common.cloudapi.data.City;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Poi;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.observer.OnEventListener;
import com.baidu.lbs.bus.lib.common.widget.pinnedheader.PinnedHeaderListView;
import com.baidu.lbs.bus.lib.common.widget.ptr.PtrBusPinnedHeaderListView;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.adapter.CarpoolScheduleAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import unnamed.PassengerCarpoolListCallback;
import unnamed.CarpoolListItemClickListener;
import unnamed.CarpoolListLoadMoreListener;
import unnamed.CarpoolListRefreshListener;
import unnamed.CarpoolMapClickListener;

/**
 * The carpool schedule list page.
 */
public class CarpoolListPage extends BasePage implements OnEventListener {

	/**
	 * The start city.
	 */
	private City startCity;

	/**
	 * The arrival city.
	 */
	private City arrivalCity;

	/**
	 * The carpool ID.
	 */
	private String carpoolId;

	/**
	 * The pinned header list view.
	 */
	private PinnedHeaderListView pinnedListView;

	/**
	 * The PTR list view.
	 */
	private PtrBusPinnedHeaderListView ptrListView;

	/**
	 * The adapter.
	 */
	private CarpoolScheduleAdapter scheduleAdapter;

	/**
	 * The page number.
	 */
	private int pageNo = -1;

	// Accessors used by the page's listeners and request callback.

	public static int setPageNo(CarpoolListPage page, int pageNo) {
		// Returns the value just stored, so a caller can assign it and use it in one expression.
		page.pageNo = pageNo;
		return pageNo;
	}

	public static CarpoolScheduleAdapter getScheduleAdapter(CarpoolListPage page) {
		return page.scheduleAdapter;
	}

	public static void selectCarpool(CarpoolListPage page, List<CarpoolSchedule> scheduleList) {
		page.scrollToCarpool(scheduleList);
	}

	public static ArrayList<CarpoolMapOverlay> getMapOverlays(CarpoolListPage page) {
		return page.buildMapOverlays();
	}

	public static int getPageNo(CarpoolListPage page) {
		return page.pageNo;
	}

	/**
	 * Decrements the page number and returns its previous value.
	 */
	public static int decrementPageNo(CarpoolListPage page) {
		return page.pageNo--;
	}

	public static void requestFirstPage(CarpoolListPage page) {
		page.reloadFirstPage();
	}

	/**
	 * Increments the page number and returns its previous value.
	 */
	public static int incrementPageNo(CarpoolListPage page) {
		return page.pageNo++;
	}

	public static void requestNextPage(CarpoolListPage page) {
		page.loadNextPage();
	}

	public static PtrBusPinnedHeaderListView getPtrListView(CarpoolListPage page) {
		return page.ptrListView;
	}

	public static String getCarpoolId(CarpoolListPage page) {
		return page.carpoolId;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readIntentExtras();
		// Pairs with the unregister in onDestroy, so the page stops getting status-change events
		// once it is destroyed.
		EventNotification.getInstance().register(Event.CARPOOL_SCHEDULE_STATUS_CHANGED, this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ptrListView = (PtrBusPinnedHeaderListView) inflater.inflate(R.layout.bus_ptr_pinned_header_list_view, null);
		ptrListView.setBackgroundResource(R.color.ac_background);
		ptrListView.getEmptyStateView().setNoDataHint("抱歉，没有此线路的拼车！");
		ptrListView.getEmptyStateView().setNoDataDrawableResource(R.drawable.ic_carpool_empty);
		ptrListView.getListView().setSelector(R.drawable.bus_sel_pressed_bg);
		// The action bar and list must be set up before performRefresh below, because
		// setupListView installs the refresh listener and creates the adapter that the accessors
		// return.
		setupActionBar();
		setupListView();
		// Starts the initial refresh of the list, after setupListView so the refresh listener set
		// there is already attached.
		ptrListView.performRefresh();
		return ptrListView;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventNotification.getInstance().unregister(this);
	}

	@Override
	public void onEvent(Event event, Object... args) {
		if (Event.CARPOOL_SCHEDULE_STATUS_CHANGED.equals(event)) {
			// Reloads without the next-page flag, but the query still depends on pageNo: at -1 the
			// list is fetched around carpoolId, otherwise the current page number is sent.
			requestSchedules(false);
		}
	}

	/**
	 * Reads extras from the intent.
	 */
	private void readIntentExtras() {
		// Assumes the intent carries extras, since a null bundle throws here. Missing cities make
		// requestSchedules throw later when it reads their region IDs, while a missing carpool_id
		// only means scrollToCarpool matches no row.
		Bundle extras = getActivity().getIntent().getExtras();
		startCity = (City) extras.getSerializable("startCity");
		arrivalCity = (City) extras.getSerializable("arrivalCity");
		carpoolId = extras.getString("carpool_id");
	}

	/**
	 * Sets up the action bar.
	 */
	private void setupActionBar() {
		// Requires the host to be a BusActionBarActivity. If no action is tagged with the location
		// icon, the map click listener is simply not attached.
		Action action = ((BusActionBarActivity) getActivity()).getActionBarController().findActionByTag(R.drawable.ic_location_white);
		if (action != null) {
			action.setOnActionClickListener(new CarpoolMapClickListener(this));
		}
	}

	/**
	 * Builds the overlay items for map, with the data from the adapter.
	 *
	 * @return The overlay items.
	 */
	private ArrayList<CarpoolMapOverlay> buildMapOverlays() {
		// Stays null rather than becoming an empty list when the adapter holds no schedules, so
		// callers must check for null.
		ArrayList<CarpoolMapOverlay> overlayItems = null;
		List<CarpoolSchedule> scheduleList = scheduleAdapter.getData();
		if (scheduleList != null && scheduleList.size() > 0) {
			overlayItems = new ArrayList<CarpoolMapOverlay>(scheduleList.size());

			// Group the overlay items by the "start lat,lng" pair.
			HashMap<String, ArrayList<CarpoolMapOverlay>> latLngMapList = new HashMap<String, ArrayList<CarpoolMapOverlay>>(0);
			for (CarpoolSchedule schedule : scheduleList) {
				CarpoolMapOverlay overlayItem = new CarpoolMapOverlay();
				Poi departure = schedule.getDeparturePoi();

				overlayItem.setCarpoolId(schedule.getCarpoolId());
				overlayItem.setDriverName(schedule.getDriver().getOfficialName());
				overlayItem.setDriverPic(schedule.getDriver().getPicurls().getMini());

				overlayItem.setStartLat(departure.getLatitude());
				overlayItem.setStartLng(departure.getLongitude());
				overlayItem.setArrivalLat(schedule.getArrivalPoi().getLatitude());
				overlayItem.setArrivalLng(schedule.getArrivalPoi().getLongitude());
				overlayItem.setStartTime(schedule.getDepartureTime());
				overlayItem.setArrivalRegion(schedule.getArrivalPoi().getName());

				overlayItems.add(overlayItem);

				// The key is built from the raw double values, so only departures at exactly the
				// same coordinates share a group.
				String startLatLng = departure.getLatitude() + "," + departure.getLongitude();

				// Add all overlay item with the same lat and lng in the map.
				ArrayList<CarpoolMapOverlay> groupList = latLngMapList.get(startLatLng);
				if (groupList == null) {
					groupList = new ArrayList<CarpoolMapOverlay>(0);
				}
				groupList.add(overlayItem);
				latLngMapList.put(startLatLng, groupList);
			}

			// Fix the locations of overlay items to avoid them stacks together.
			// Add some offsets in petty locations for each overlay items.
			Collection<ArrayList<CarpoolMapOverlay>> overlayList = latLngMapList.values();
			// Each group holds the same objects that were added to overlayItems, so shifting them
			// here changes the returned list. The first item of a group keeps its place and item i
			// moves by i * 0.0002 on both axes. For example, three departures at 39.9,116.4 end at
			// about 39.9, 39.9002 and 39.9004 latitude, with matching longitude shifts.
			for (ArrayList<CarpoolMapOverlay> list : overlayList) {
				if (list != null && list.size() > 1) {
					int len = list.size();
					for (int i = 1; i < len; i++) {
						CarpoolMapOverlay overlayItem = list.get(i);
						double startLat = overlayItem.getStartLat();
						double startLng = overlayItem.getStartLng();
						startLat += i * 0.0002;
						startLng += i * 0.0002;
						overlayItem.setStartLat(startLat);
						overlayItem.setStartLng(startLng);
					}
				}
			}

		}
		return overlayItems;
	}

	/**
	 * Setups the list view.
	 */
	private void setupListView() {
		ptrListView.setPullDownToRefreshText("下拉加载");
		ptrListView.setReleaseToRefreshText("释放加载");
		ptrListView.setRefreshCompleteText("加载完成");

		ptrListView.getEmptyStateView().setNoDataHint(R.string.carpool_schedule_empty);
		ptrListView.getEmptyStateView().setNoDataDrawableResource(R.drawable.ic_carpool_empty);
		ptrListView.setOnRefreshStartListener(new CarpoolListRefreshListener(this));

		ptrListView.setOnLoadMoreListener(new CarpoolListLoadMoreListener(this));

		pinnedListView = (PinnedHeaderListView) ptrListView.getListView();
		pinnedListView.setVerticalScrollBarEnabled(false);
		pinnedListView.setOnItemClickListener(new CarpoolListItemClickListener(this));

		scheduleAdapter = new CarpoolScheduleAdapter(getActivity());
		pinnedListView.setAdapter(scheduleAdapter);
	}

	/**
	 * Reloads the first page.
	 */
	private void reloadFirstPage() {
		requestSchedules(false);
	}

	/**
	 * Loads more...
	 */
	private void loadNextPage() {
		requestSchedules(true);
	}

	/**
	 * Requests carpool schedules from the server.
	 *
	 * @param nextPage Whether the next page is requested.
	 */
	private void requestSchedules(boolean nextPage) {
		// A pageNo of -1 marks a fresh load, which asks for the list around carpoolId instead of a
		// page number. The callback gets both nextPage and newLoad to handle the result.
		boolean newLoad = pageNo == -1;
		(newLoad ? ScheduleApi.getCarpoolScheduleList(startCity.getRegionId(), arrivalCity.getRegionId(), carpoolId)
				: ScheduleApi.getCarpoolScheduleList(startCity.getRegionId(), arrivalCity.getRegionId(), pageNo))
				.get(new PassengerCarpoolListCallback(this, nextPage, newLoad));
	}

	/**
	 * Displays the carpool schedule, who has the "id" equals to the specified
	 * carpool ID.
	 *
	 * @param scheduleList The schedule list.
	 */
	private void scrollToCarpool(List<CarpoolSchedule> scheduleList) {
		// Selects the first schedule whose ID matches carpoolId and stops there. With no match, or
		// a null carpoolId, the list position is left unchanged.
		int len = scheduleList.size();
		for (int i = 0; i < len; i++) {
			CarpoolSchedule schedule = scheduleList.get(i);
			if (schedule.getCarpoolId().equals(carpoolId)) {
				ptrListView.getListView().setSelection(i);
				break;
			}
		}
	}
}
