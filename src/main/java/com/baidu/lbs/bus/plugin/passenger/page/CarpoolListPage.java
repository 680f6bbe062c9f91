/*
 * Shows carpool schedules between two cities in a pull-to-refresh list with pinned headers, and
 * turns the loaded schedules into map markers. onCreate reads the start city, arrival city and
 * carpool id from the activity's intent extras and subscribes to schedule status events.
 * onCreateView builds the list and starts the first refresh. pageNum starts at -1, so the first
 * request asks for the page holding the given carpool rather than a numbered page. The static
 * helpers take a page and read or change its private fields or run its private methods.
 */
package com.baidu.lbs.bus.plugin.passenger.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.lbs.bus.lib.common.base.Action;
import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.lib.common.base.BusActionBarActivity;
import com.baidu.lbs.bus.lib.common.cloudapi.ScheduleApi;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Carpool;
import com.baidu.lbs.bus.lib.common.cloudapi.data.CarpoolMapOverlay;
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
import java.util.Map;

import unnamed.ActionClickListener;
import unnamed.RefreshStartListener;
import unnamed.LoadMoreListener;
import unnamed.ItemClickListener;
import unnamed.CarpoolScheduleCallback;

public class CarpoolListPage extends BasePage implements OnEventListener {
    private PtrBusPinnedHeaderListView refreshView;
    private PinnedHeaderListView listView;
    private CarpoolScheduleAdapter adapter;
    private City startCity;
    private City arrivalCity;
    private String carpoolId;

    /**
     * While this stays -1, loadSchedules requests by carpoolId instead of by page number. Within
     * the shown code it changes only through the static setter, increment and decrement helpers.
     */
    private int pageNum = -1;

    /**
     * Returns the value just stored, not the previous one.
     */
    public static int setPageNum(CarpoolListPage page, int pageNum) {
        page.pageNum = pageNum;
        return pageNum;
    }

    public static CarpoolScheduleAdapter getAdapter(CarpoolListPage page) {
        return page.adapter;
    }

    /**
     * The raw list's elements must be Carpool objects, or scrollToCarpoolOf fails with a
     * ClassCastException when it reads them.
     */
    public static void selectCarpool(CarpoolListPage page, List list) {
        page.scrollToCarpoolOf(list);
    }

    /**
     * Returns null rather than an empty list when the adapter holds no carpools.
     */
    public static ArrayList getOverlays(CarpoolListPage page) {
        return page.buildOverlays();
    }

    public static int getPageNum(CarpoolListPage page) {
        return page.pageNum;
    }

    /**
     * Post-decrement: it returns the value before the change, so from 3 it returns 3 and leaves 2.
     */
    public static int decrementPageNum(CarpoolListPage page) {
        return page.pageNum--;
    }

    public static void reloadSchedules(CarpoolListPage page) {
        page.reload();
    }

    /**
     * Post-increment: from -1 it returns -1 and leaves 0, which ends carpool-id mode for the next
     * request.
     */
    public static int incrementPageNum(CarpoolListPage page) {
        return page.pageNum++;
    }

    public static void loadMoreSchedules(CarpoolListPage page) {
        page.loadMore();
    }

    public static PtrBusPinnedHeaderListView getRefreshView(CarpoolListPage page) {
        return page.refreshView;
    }

    public static String getCarpoolId(CarpoolListPage page) {
        return page.carpoolId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments();
        EventNotification.getInstance().register(Event.CARPOOL_SCHEDULE_STATUS_CHANGED, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        refreshView = (PtrBusPinnedHeaderListView) inflater.inflate(
                R.layout.bus_ptr_pinned_header_list_view, null);
        refreshView.setBackgroundResource(R.color.ac_background);
        // setupList, called below, sets the hint and drawable again, the hint from a string
        // resource.
        refreshView.getEmptyStateView().setNoDataHint("抱歉，没有此线路的拼车！");
        refreshView.getEmptyStateView().setNoDataDrawable(R.drawable.ic_carpool_empty);
        refreshView.getListView().setSelector(R.drawable.bus_sel_pressed_bg);
        initActionBar();
        setupList();
        // Must run after setupList, because the refresh-start listener and the adapter are
        // installed there.
        refreshView.performRefresh();
        return refreshView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so no status events reach this page after it
        // is destroyed.
        EventNotification.getInstance().unregister(this);
    }

    @Override
    public void onEvent(Event eventType, Object... args) {
        // Other event types are ignored. pageNum is not reset, so the reload requests the current
        // page, or the carpool's page if none has been set.
        if (Event.CARPOOL_SCHEDULE_STATUS_CHANGED.equals(eventType)) {
            loadSchedules(false);
        }
    }

    private void readArguments() {
        // Assumes the intent has extras; a missing bundle throws a NullPointerException here.
        Bundle args = getActivity().getIntent().getExtras();
        startCity = (City) args.getSerializable("startCity");
        arrivalCity = (City) args.getSerializable("arrivalCity");
        carpoolId = args.getString("carpool_id");
    }

    private void initActionBar() {
        Action action = ((BusActionBarActivity) getActivity()).getActionBarController()
                .findActionByTag(R.drawable.ic_location_white);
        // If the action bar has no action with this tag, no click listener is attached.
        if (action != null) {
            action.setOnActionClickListener(new ActionClickListener(this));
        }
    }

    private ArrayList<CarpoolMapOverlay> buildOverlays() {
        List<Carpool> carpools = adapter.getData();
        ArrayList<CarpoolMapOverlay> overlays = null;
        if (carpools != null && carpools.size() > 0) {
            overlays = new ArrayList<CarpoolMapOverlay>(carpools.size());
            // Groups overlays by their exact departure coordinates so that markers sharing a point
            // can be spread apart afterwards.
            Map<String, ArrayList<CarpoolMapOverlay>> dupliStartPoints = new HashMap<String, ArrayList<CarpoolMapOverlay>>(0);
            for (Carpool carpool : carpools) {
                CarpoolMapOverlay overlay = new CarpoolMapOverlay();
                Poi startPoi = carpool.getDeparturePoi();
                overlay.setCarpoolId(carpool.getCarpoolId());
                // Every carpool needs a non-null driver, picture urls, departure POI and arrival
                // POI, or this loop throws.
                overlay.setDriverName(carpool.getDriver().getOfficialName());
                overlay.setDriverPic(carpool.getDriver().getPicurls().getMini());
                overlay.setStartLat(startPoi.getLatitude());
                overlay.setStartLng(startPoi.getLongitude());
                overlay.setArrivalLat(carpool.getArrivalPoi().getLatitude());
                overlay.setArrivalLng(carpool.getArrivalPoi().getLongitude());
                overlay.setStartTime(carpool.getDepartureTime());
                overlay.setArrivalRegion(carpool.getArrivalPoi().getName());
                overlays.add(overlay);
                // The key joins both doubles as text, such as "39.9,116.4". Only exactly equal
                // coordinates share a key, so nearby but different points are not grouped.
                String key = startPoi.getLatitude() + "," + startPoi.getLongitude();
                ArrayList<CarpoolMapOverlay> sameStartPoiOverlays = dupliStartPoints.get(key);
                if (sameStartPoiOverlays == null) {
                    sameStartPoiOverlays = new ArrayList<CarpoolMapOverlay>(0);
                }
                sameStartPoiOverlays.add(overlay);
                dupliStartPoints.put(key, sameStartPoiOverlays);
            }
            // Shift overlays sharing a departure point so they don't cover each other on the map
            Collection<ArrayList<CarpoolMapOverlay>> values = dupliStartPoints.values();
            for (ArrayList<CarpoolMapOverlay> value : values) {
                if (value != null && value.size() > 1) {
                    int size = value.size();
                    // The first overlay in a group keeps its position and the i-th moves by i ×
                    // 0.0002 in both latitude and longitude. Three overlays at (39.9, 116.4) end
                    // up at (39.9, 116.4), (39.9002, 116.4002) and (39.9004, 116.4004).
                    for (int i = 1; i < size; i++) {
                        CarpoolMapOverlay dupliLat = value.get(i);
                        dupliLat.setStartLat(dupliLat.getStartLat() + i * 0.0002);
                        dupliLat.setStartLng(dupliLat.getStartLng() + i * 0.0002);
                    }
                }
            }
        }
        return overlays;
    }

    private void setupList() {
        refreshView.setPullDownToRefreshText("下拉加载");
        refreshView.setReleaseToRefreshText("释放加载");
        refreshView.setRefreshCompleteText("加载完成");
        refreshView.getEmptyStateView().setNoDataHint(R.string.carpool_schedule_empty);
        refreshView.getEmptyStateView().setNoDataDrawable(R.drawable.ic_carpool_empty);
        refreshView.setOnRefreshStartListener(new RefreshStartListener(this));
        refreshView.setOnLoadMoreListener(new LoadMoreListener(this));

        // The cast relies on the inflated layout's list being a PinnedHeaderListView.
        listView = (PinnedHeaderListView) refreshView.getListView();
        listView.setVerticalScrollBarEnabled(false);
        listView.setOnItemClickListener(new ItemClickListener(this));
        // buildOverlays and the static getAdapter read the data shown through this adapter.
        adapter = new CarpoolScheduleAdapter(getActivity());
        listView.setAdapter(adapter);
    }

    private void reload() {
        loadSchedules(false);
    }

    private void loadMore() {
        loadSchedules(true);
    }

    /**
     * isLoadMore does not change the request. It is only passed to the callback along with the
     * carpool-id flag.
     */
    private void loadSchedules(boolean isLoadMore) {
        boolean isCarpoolId = false;
        if (pageNum == -1) {
            isCarpoolId = true;
        }
        // No page loaded yet: request the page that contains the given carpool
        (isCarpoolId ? ScheduleApi.getCarpoolScheduleList
                (startCity.getRegionId(), arrivalCity.getRegionId(), carpoolId) :
                ScheduleApi.getCarpoolScheduleList(startCity.getRegionId(), arrivalCity
                        .getRegionId(), pageNum))
                .get(new CarpoolScheduleCallback(this, isLoadMore, isCarpoolId));
    }

    /**
     * Selects the first position whose id equals carpoolId and stops there. If none matches, the
     * selection is left unchanged. Every item's id must be non-null, since equals is called on it.
     */
    private void scrollToCarpoolOf(List<Carpool> carpools) {
        int size = carpools.size();
        for (int i = 0; i < size; i++) {
            Carpool carpool = carpools.get(i);
            if (carpool.getCarpoolId().equals(carpoolId)) {
                refreshView.getListView().setSelection(i);
                break;
            }
        }
    }
}
