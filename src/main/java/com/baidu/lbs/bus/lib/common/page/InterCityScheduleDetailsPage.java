/*
 * Shows one inter-city bus schedule, fetched by the id in the launching intent, as a header with
 * time, tags and price, a collapsible station list and a map with station markers and a driving
 * route. Once the asynchronous fetch (or a schedule-changed event) returns, bindScheduleDetails
 * fills all three views from the same departure and arrival lists. The chosen get-on and get-off
 * stations live in getOnPoi and getOffPoi. Clicks on list items, markers and info windows all
 * update them through setSelectedStation, which redraws both the list and the markers. The static
 * accessors let listener classes in another package read and change this private state.
 */
package com.baidu.lbs.bus.lib.common.page;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.activity.InterCityScheduleDetailsActivity;
import com.baidu.lbs.bus.lib.common.base.ActionBarController;
import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.lib.common.base.BusActionBarActivity;
import com.baidu.lbs.bus.lib.common.base.BusBaseActivity;
import com.baidu.lbs.bus.lib.common.cloudapi.ScheduleApi;
import com.baidu.lbs.bus.lib.common.cloudapi.data.InterCityScheduleDetails;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Poi;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Tag;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.observer.OnEventListener;
import com.baidu.lbs.bus.lib.common.plugin.PluginHelper;
import com.baidu.lbs.bus.lib.common.utils.DisplayUtils;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.lib.common.utils.TimeUtil;
import com.baidu.lbs.bus.lib.common.utils.Utils;
import com.baidu.lbs.bus.lib.common.widget.DetectTouchEventRelativeLayout;
import com.baidu.lbs.bus.lib.common.widget.InterCityStationItemView;
import com.baidu.lbs.bus.lib.common.widget.MaxHeightScrollView;
import com.baidu.lbs.bus.lib.common.widget.ptr.empty.EmptyState;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.transitionseverywhere.Scene;
import com.transitionseverywhere.TransitionManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.InterCityActionClickListener;
import unnamed.InterCityDetailsCallback;
import unnamed.InterCityDetailsClickListener;
import unnamed.InterCityInfoWindowClickListener;
import unnamed.InterCityMarkerClickListener;
import unnamed.InterCityPoiDeselectClickListener;
import unnamed.InterCityPoiSelectClickListener;
import unnamed.InterCityRetryListener;
import unnamed.InterCityRoutePlanListener;
import unnamed.InterCityShareDialog;
import unnamed.InterCityTouchListener;

/**
 * Registered for schedule-changed events from onCreate until onDestroy.
 */
public class InterCityScheduleDetailsPage extends BasePage implements OnEventListener {
    private MapView mapView;
    private MaxHeightScrollView scrollView;
    private BaiduMap baiduMap;
    private View topView;
    private ViewGroup sceneRoot;
    private TextView departureTimeText;
    private View tagsItem;
    private LinearLayout tagsLayout;
    private View ticketItem;
    private TextView ticketDepartureTimeText;
    private TextView ticketSeatsText;
    private TextView ticketPriceText;
    private LinearLayout stationsLayout;
    private ImageView handleImage;
    private TextView priceText;
    private TextView seatsCountText;
    private View addOrderButton;

    /**
     * Holds only the markers from addMapMarkers, so a new selection can swap them without calling
     * map.clear(), which would wipe everything else on the map.
     */
    private List<Overlay> overlays = new ArrayList<>(0);
    /**
     * Copies of the latest bound stop lists, replaced on each successful bind; markers and
     * zoom-to-fit read these rather than the details object.
     */
    private List<Poi> departurePois = new ArrayList<>(0);
    private List<Poi> arrivalPois = new ArrayList<>(0);

    private String scheduleId;
    private InterCityScheduleDetails scheduleDetails;
    /**
     * Null until the first successful bind, which resets them to the first departure stop and the
     * last arrival stop; onActivityResult requires both to be non-null.
     */
    private Poi getOnPoi;
    private Poi getOffPoi;
    /**
     * True shows every station; false hides all items except the chosen get-on and get-off stops
     * and shrinks the vertical offset in centerOnPoi.
     */
    private boolean expanded = true;
    /**
     * Read from the intent in onCreateView; the driver type shows the ticket block and hides the
     * tags, bottom bar and info-window checkbox.
     */
    private int pageType = InterCityScheduleDetailsActivity.PAGE_TYPE_PASSENGER;
    /**
     * One instance is shared by the handle image, the map zoom view and the add-order button.
     */
    private View.OnClickListener clickListener = new InterCityDetailsClickListener(this);
    /**
     * At most one route search lives at a time: drawRoute destroys the previous one before
     * creating a new one, and onDestroy releases the last.
     */
    private RoutePlanSearch routePlanSearch;

    // Accessors used by the listener classes outside this package.
    public static InterCityScheduleDetails setScheduleDetails(InterCityScheduleDetailsPage page,
            InterCityScheduleDetails details) {
        page.scheduleDetails = details;
        return details;
    }

    public static void moveToPoi(InterCityScheduleDetailsPage page, Poi poi) {
        page.centerOnPoi(poi);
    }

    public static void selectStation(InterCityScheduleDetailsPage page, Poi poi, boolean isGetOn) {
        page.setSelectedStation(poi, isGetOn);
    }

    public static void moveToStation(InterCityScheduleDetailsPage page, Poi poi, boolean isGetOn,
            boolean selected) {
        page.moveToStationInternal(poi, isGetOn, selected);
    }

    public static boolean isExpanded(InterCityScheduleDetailsPage page) {
        return page.expanded;
    }

    /**
     * Only changes the flag; callers must refresh the station items themselves for the list to
     * reflect it.
     */
    public static boolean setExpanded(InterCityScheduleDetailsPage page, boolean expanded) {
        page.expanded = expanded;
        return expanded;
    }

    /**
     * Re-applies visibility and dash lines to the existing items, then re-enters the scene so the
     * change animates.
     */
    public static void refreshStations(InterCityScheduleDetailsPage page) {
        page.refreshStationsWithScene();
    }

    public static void bindDetails(InterCityScheduleDetailsPage page, InterCityScheduleDetails details) {
        page.bindScheduleDetails(details);
    }

    public static void showStationInfo(InterCityScheduleDetailsPage page, Poi poi, boolean isGetOnStation,
            boolean showCheckBox) {
        page.showStationInfoWindow(poi, isGetOnStation, showCheckBox);
    }

    /**
     * Does the same work as refreshStations: item refresh followed by a scene transition.
     */
    public static void refreshStationStates(InterCityScheduleDetailsPage page) {
        page.refreshStationsWithScene2();
    }

    public static ImageView getHandleImage(InterCityScheduleDetailsPage page) {
        return page.handleImage;
    }

    public static InterCityScheduleDetails getScheduleDetails(InterCityScheduleDetailsPage page) {
        return page.scheduleDetails;
    }

    public static Poi getOnPoiOf(InterCityScheduleDetailsPage page) {
        return page.getOnPoi;
    }

    public static Poi getOffPoiOf(InterCityScheduleDetailsPage page) {
        return page.getOffPoi;
    }

    public static void zoomToFitAll(InterCityScheduleDetailsPage page) {
        page.zoomToFitAllPois();
    }

    public static void showScheduleDialog(InterCityScheduleDetailsPage page) {
        page.showScheduleDialog();
    }

    public static void requestScheduleDetails(InterCityScheduleDetailsPage page) {
        page.requestDetails();
    }

    public static String getScheduleId(InterCityScheduleDetailsPage page) {
        return page.scheduleId;
    }

    public static BaiduMap getBaiduMap(InterCityScheduleDetailsPage page) {
        return page.baiduMap;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; onEvent only handles this one event.
        EventNotification.getInstance().register(Event.INTER_CITY_BUS_SCHEDULE_DETAILS_CHANGED, this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bus_page_inter_city_bus_details, null);
        Intent intent = getActivity().getIntent();
        // Both keys must match what the launching code puts in the intent; a missing page type
        // falls back to passenger.
        scheduleId = intent.getStringExtra("scheduleid");
        pageType = intent.getIntExtra("INTER_CITY_PAGE_TYPE", InterCityScheduleDetailsActivity.PAGE_TYPE_PASSENGER);
        // requestDetails runs last because its callback binds into the views assigned by
        // initViews.
        initActionBar();
        initViews(view);
        requestDetails();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // MapView needs the fragment lifecycle forwarded to it; the same holds for onPause and
        // onDestroy.
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        EventNotification.getInstance().unregister(this);
        // Releases any pending driving search so its result listener does not outlive the page.
        if (routePlanSearch != null) {
            routePlanSearch.destroy();
            routePlanSearch = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request 714 continues to the add-order screen only if details and both stations are set
        // and seats remain; otherwise a sold-out toast is shown. Request 733 is the add-order
        // screen itself, and its OK result reloads the details so seat counts are current.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 714) {
                if (scheduleDetails != null && getOnPoi != null && getOffPoi != null) {
                    if (scheduleDetails.getCanSellCount() <= 0) {
                        PromptUtils.showToast("该班次已售完，请尝试其他班次！");
                    } else {
                        Intent addOrderIntent = new Intent();
                        // The add-order screen gets the full details plus the currently chosen
                        // stations, so the user's selection carries over.
                        addOrderIntent.putExtra("INTER_CITY_BUS_SCHEDULE_DETAILS", scheduleDetails);
                        addOrderIntent.putExtra("GET_ON_POI", getOnPoi);
                        addOrderIntent.putExtra("GET_OFF_POI", getOffPoi);
                        addOrderIntent.putExtra("AUTO_REFRESH", true);
                        PluginHelper.startActivityForResult(this, PluginHelper.getPluginPassengerName(),
                                PluginHelper.getPassengerInterCityAddOrderActivityName(), addOrderIntent, 733);
                    }
                }
            } else if (requestCode == 733) {
                requestDetails();
            }
        }
    }

    private void initActionBar() {
        ActionBarController actionBarController = ((BusActionBarActivity) getActivity()).getActionBarController();

        Intent intent = getActivity().getIntent();
        String startCity = intent.getStringExtra("startCity");
        String arrivalCity = intent.getStringExtra("arrivalCity");
        // Sets a provisional title only when both city extras are non-empty; bindScheduleDetails
        // later overwrites it with the city names from the details.
        if (!StringUtils.isEmpty(startCity) && !StringUtils.isEmpty(arrivalCity)) {
            getActivity().setTitle(startCity + " - " + arrivalCity);
        }

        // The share icon's click is handled by the action listener.
        actionBarController.addImageAction(R.drawable.ic_order_details_share)
                .setOnActionClickListener(new InterCityActionClickListener(this));
    }

    private void initViews(View view) {
        initTicketViews(view);
        initMapView(view);
        initPriceViews(view);

        DetectTouchEventRelativeLayout detectTouchLayout = (DetectTouchEventRelativeLayout) view.findViewById(R.id.layout_city_bus_details_detect_touch);
        // The detect-touch layout forwards every dispatched touch to this listener before its
        // children get it.
        detectTouchLayout.setOnDispatchTouchEventListener(new InterCityTouchListener(this));

        sceneRoot = (ViewGroup) view.findViewById(R.id.layout_inter_city_details_scene_root);
        topView = view.findViewById(R.id.layout_inter_city_details_top);
        // Sets the initial scene; later refreshes re-enter this same scene so TransitionManager
        // can animate station list changes inside topView.
        TransitionManager.go(new Scene(sceneRoot, topView));

        addOrderButton = view.findViewById(R.id.btn_inter_city_details_add_order);
        addOrderButton.setOnClickListener(clickListener);

        View bottomLayout = view.findViewById(R.id.layout_inter_city_details_bottom);
        // The order bar is hidden for the driver type, so drivers get no add-order entry here.
        bottomLayout.setVisibility(pageType == InterCityScheduleDetailsActivity.PAGE_TYPE_PASSENGER ? View.VISIBLE : View.GONE);
    }

    private void initTicketViews(View view) {
        departureTimeText = (TextView) view.findViewById(R.id.tv_inter_city_details_departure_time);
        tagsItem = view.findViewById(R.id.item_inter_city_details_tags);
        tagsLayout = (LinearLayout) view.findViewById(R.id.layout_inter_city_details_tags);
        ticketItem = view.findViewById(R.id.item_inter_city_details_ticket_info);
        ticketDepartureTimeText = (TextView) ticketItem.findViewById(R.id.tv_inter_city_details_ticket_departure_time);
        ticketPriceText = (TextView) ticketItem.findViewById(R.id.tv_inter_city_details_ticket_price);
        ticketSeatsText = (TextView) ticketItem.findViewById(R.id.tv_inter_city_details_ticket_seats);
        stationsLayout = (LinearLayout) view.findViewById(R.id.layout_inter_city_details_stations);
        handleImage = (ImageView) view.findViewById(R.id.iv_inter_city_details_handle);
        handleImage.setOnClickListener(clickListener);
        scrollView = (MaxHeightScrollView) view.findViewById(R.id.sv_inter_city_details_stations);
        // The scroll view's max height is two thirds of the screen height left after removing the
        // action bar, a 60dp bottom bar and one default widget height. For example, with a 1920px
        // screen, a 144px bar, 180px (60dp at 3x) and a 144px widget: (1920-144-180-144)*2/3 =
        // 1452*2/3 = 968px. The multiplication runs before the integer division.
        int top = getResources().getDimensionPixelSize(R.dimen.bus_action_bar_default_height);
        int bottom = DisplayUtils.dp2px(60);
        int middle = getResources().getDimensionPixelOffset(R.dimen.bus_default_widget_height);
        scrollView.setMaxHeight((DisplayUtils.getScreenHeight() - top - bottom - middle) * 2 / 3);
    }

    private void initMapView(View view) {
        mapView = (MapView) view.findViewById(R.id.map_view_inter_city_details);
        // Built-in zoom controls are hidden; the separate zoom view instead uses clickListener,
        // which can call zoomToFitAll.
        mapView.showZoomControls(false);
        baiduMap = mapView.getMap();
        view.findViewById(R.id.tv_inter_city_details_map_zoom).setOnClickListener(clickListener);
    }

    private void initPriceViews(View view) {
        priceText = (TextView) view.findViewById(R.id.tv_inter_city_details_price);
        seatsCountText = (TextView) view.findViewById(R.id.tv_inter_city_details_seats_count);
    }

    private void requestDetails() {
        final BusBaseActivity activity = (BusBaseActivity) getActivity();
        // Shows the loading state over the page until the callback either binds the data or
        // reports failure; the retry listener calls requestDetails again.
        activity.setShowEmptyStateView(true);
        activity.updateEmptyState(EmptyState.LOADING);
        activity.setOnRetryListener(new InterCityRetryListener(this));
        // Asynchronous; the callback receives both the page and the activity so it can update the
        // empty state and bind.
        ScheduleApi.getInterCityBusScheduleDetails(scheduleId).get(new InterCityDetailsCallback(this, activity));
    }

    private void bindScheduleDetails(InterCityScheduleDetails details) {
        BusBaseActivity activity = (BusBaseActivity) getActivity();
        // The response may arrive after the page is detached or its view is gone; binding is then
        // skipped.
        if (activity == null || getView() == null) {
            return;
        }
        activity.setTitle(details.getDeparturePoi().getCity().getCnName() + " - " + details.getArrivalPoi().getCity().getCnName());
        List<Poi> departurePoiList = details.getDeparturePoiList();
        List<Poi> arrivalPoiList = details.getArrivalPoiList();
        // A schedule with no departure or no arrival stops is shown as a failure, and the method
        // returns before any stored list or selection is touched.
        if (departurePoiList.size() == 0 || arrivalPoiList.size() == 0) {
            activity.setRequestFailedHint("线路信息异常，点击屏幕重试！");
            activity.updateEmptyState(EmptyState.FAILED);
            return;
        }

        departurePois.clear();
        departurePois.addAll(departurePoiList);
        arrivalPois.clear();
        arrivalPois.addAll(arrivalPoiList);
        // Every bind, including one triggered by the change event, resets the selection to the
        // first departure and the last arrival stop.
        getOnPoi = departurePoiList.get(0);
        getOffPoi = arrivalPoiList.get(arrivalPoiList.size() - 1);

        activity.updateEmptyState(EmptyState.NONE);

        updateTicketInfo(details);
        // Markers are drawn from the fields just filled; the route uses the lists passed here.
        refreshMapOverlays(details.getDeparturePoiList(), details.getArrivalPoiList());
        addStationViews(details.getDeparturePoiList(), details.getArrivalPoiList(), details.getDepartureTime());
    }

    private void showScheduleDialog() {
        new InterCityShareDialog(this, getActivity(), false).show();
    }

    private void updateTicketInfo(InterCityScheduleDetails details) {
        departureTimeText.setText(TimeUtil.getTimeText(details.getDepartureTime()) + " 发车");

        // The ticket layout applies to the driver page type.
        boolean isTicketPage = pageType == InterCityScheduleDetailsActivity.PAGE_TYPE_DRIVER;
        tagsLayout.removeAllViews();
        List<Tag> tags = details.getTags();
        // The tags row shows only on non-driver pages that have at least one tag, and its views
        // are rebuilt from scratch each bind.
        tagsItem.setVisibility(!isTicketPage && !tags.isEmpty() ? View.VISIBLE : View.GONE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mapView.getLayoutParams();
        // The map's top margin follows the header height: 109dp without the tags row and 134dp
        // with it, so the extra 25dp leaves room for the tags.
        layoutParams.topMargin = DisplayUtils.dp2px(isTicketPage || tags.isEmpty() ? 109 : 134);
        mapView.setLayoutParams(layoutParams);

        if (!isTicketPage) {
            for (Tag tag : tags) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.leftMargin = DisplayUtils.dp2px(4);
                TextView tagView = (TextView) View.inflate(getActivity(), R.layout.bus_tv_inter_city_tag, null);
                tagView.setText(tag.getText());
                tagsLayout.addView(tagView, params);
            }
        }

        // Driver pages get the ticket block with time, price and seat summary.
        ticketItem.setVisibility(isTicketPage ? View.VISIBLE : View.GONE);
        if (isTicketPage) {
            ticketDepartureTimeText.setText(TimeUtil.formatTime(details.getDepartureTime(), TimeUtil.DateFormat.HHMM) + " 发车");
            Utils.threeQuartersSizeOfFirstChar(ticketPriceText,
                    StringUtils.getPriceText(details.getPrice()));
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append("已售").append(String.valueOf(details.getSoldCount())).append("座");
            // The span starts after the sold part, so only the remaining-seats part is grey. For
            // sold 5 and remaining 3 the text is 已售5座/余3; start is 4, and the span covers /余3.
            int start = builder.length();
            builder.append("/余").append(String.valueOf(details.getCanSellCount()));
            builder.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.bus_intercitybus_disable_text_color)),
                    start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ticketSeatsText.setText(builder);
        }

        // The bottom price shows the special price when the details allow buying it, and the
        // regular price otherwise.
        Utils.threeQuartersSizeOfFirstChar(priceText, StringUtils.getPriceText(
                details.canBuySpecialPriceTicket() ? details.getSpecialprice() : details.getPrice()));
        seatsCountText.setText("（" + details.getTicketCountHint() + "）");
        // Only the background changes when no seats remain; the button keeps its click listener.
        addOrderButton.setBackgroundResource(details.getCanSellCount() > 0 ? R.drawable.bus_sel_small_round : R.drawable.bus_shape_small_round_disable);
    }

    /**
     * Departure items come first and arrival items after them. refreshStationItems depends on this
     * order when it treats child 0 and the last child as the ends of the line.
     */
    private void addStationViews(List<Poi> departurePois, List<Poi> arrivalPois, long departureTimeStamp) {
        stationsLayout.removeAllViews();
        final int departureCount = departurePois.size();

        for (int i = 0; i < departureCount; i++) {
            Poi poi = departurePois.get(i);
            boolean isFirst = i == 0;
            // Uses Poi.equals, so selection matching depends on how Poi defines equality.
            boolean isSelected = poi.equals(getOnPoi);
            InterCityStationItemView itemView = new InterCityStationItemView(
                    getActivity(), poi, true, isFirst, isSelected, departureTimeStamp, pageType);
            // Departure items get the select listener and arrival items the deselect listener,
            // each bound to its own poi.
            itemView.setOnClickListener(new InterCityPoiSelectClickListener(this, poi));
            stationsLayout.addView(itemView);
        }

        final int arrivalCount = arrivalPois.size();
        for (int i = 0; i < arrivalCount; i++) {
            Poi poi = arrivalPois.get(i);
            // For arrival stops the end flag marks the final stop, where for departures it marks
            // the first.
            final boolean isLast = i == (arrivalCount - 1);
            final boolean isSelected = poi.equals(getOffPoi);
            InterCityStationItemView itemView = new InterCityStationItemView(
                    getActivity(), poi, false, isLast, isSelected, departureTimeStamp, pageType);
            itemView.setOnClickListener(new InterCityPoiDeselectClickListener(this, poi));
            stationsLayout.addView(itemView);
        }
    }

    private void refreshStationItems() {
        // Every child is cast to InterCityStationItemView, so the layout must hold only items
        // added by addStationViews.
        final int count = stationsLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            InterCityStationItemView itemView = (InterCityStationItemView) stationsLayout.getChildAt(i);
            Poi poi = itemView.getPoi();
            final boolean isGetOn = poi != null && poi.equals(getOnPoi);
            final boolean isGetOff = poi != null && poi.equals(getOffPoi);
            // When collapsed, only the get-on and get-off items stay visible; expanded shows all.
            itemView.setVisibility(!expanded && !isGetOn && !isGetOff ? View.GONE : View.VISIBLE);
            itemView.updateStatus(isGetOn || isGetOff, expanded);
            final boolean isFirst = i == 0;
            final boolean isLast = i == (count - 1);
            // The top dash line is never shown on the first item and the bottom line never on the
            // last. When collapsed, the get-on item also loses its top line and the get-off item
            // its bottom line. With four items collapsed, item 0 as get-on and item 3 as get-off,
            // neither visible item draws a line beyond the trip.
            itemView.updateDashLineVisibility(!isFirst && (expanded || !isGetOn),
                    !isLast && (expanded || !isGetOff));
        }
    }

    private void refreshStationsWithScene() {
        refreshStationItems();
        TransitionManager.go(new Scene(sceneRoot, topView));
    }

    private void refreshStationsWithScene2() {
        refreshStationItems();
        TransitionManager.go(new Scene(sceneRoot, topView));
    }

    private void refreshMapOverlays(List<Poi> departurePois, List<Poi> arrivalPois) {
        // Clears every overlay and info window on the map before markers and the route are added
        // again.
        mapView.getMap().clear();
        addMapMarkers();
        drawRoute(departurePois, arrivalPois);
    }

    private void addMapMarkers() {
        // Removes only the markers added last time, then refills the list with the new set.
        for (Overlay overlay : overlays) {
            overlay.remove();
        }
        overlays.clear();

        // Set on each redraw; the map keeps a single marker click listener, so setting it again
        // replaces the previous one.
        mapView.getMap().setOnMarkerClickListener(new InterCityMarkerClickListener(this));

        final int startCount = departurePois.size();
        for (int i = 0; i < startCount; i++) {
            Poi poi = departurePois.get(i);
            Bundle bundle = new Bundle();
            // The poi and a departure-or-arrival flag go into the marker's extra info.
            bundle.putSerializable("poi", poi);
            bundle.putBoolean("is_start", true);
            // A selected stop gets the selected icon; otherwise the first departure stop gets the
            // departure icon and the rest the normal get-on icon. For example, departures A, B, C
            // with B chosen: A shows the departure icon, B the selected icon and C the normal
            // icon.
            int markerRes = poi.equals(getOnPoi) ? R.drawable.ic_station_get_on_selected :
                    (i == 0 ? R.drawable.ic_map_departure : R.drawable.ic_station_get_on_normal);
            BitmapDescriptor descriptor = BitmapDescriptorFactory.fromResource(markerRes);
            MarkerOptions markerOptions = new MarkerOptions()
                    .position(new LatLng(poi.getLatitude(), poi.getLongitude())).extraInfo(bundle)
                    .zIndex(Integer.MAX_VALUE)
                    .icon(descriptor);
            overlays.add(mapView.getMap().addOverlay(markerOptions));
        }

        final int endCount = arrivalPois.size();
        for (int i = 0; i < endCount; i++) {
            Poi poi = arrivalPois.get(i);
            Bundle bundle = new Bundle();
            bundle.putSerializable("poi", poi);
            bundle.putBoolean("is_start", false);
            // Mirrors the departure rule, with the terminal icon on the last arrival stop when it
            // is not the chosen get-off stop.
            int markerRes = poi.equals(getOffPoi) ? R.drawable.ic_station_get_off_selected :
                    (i == endCount - 1 ? R.drawable.ic_map_terminal : R.drawable.ic_station_get_off_normal);
            BitmapDescriptor descriptor = BitmapDescriptorFactory.fromResource(markerRes);
            MarkerOptions markerOptions = new MarkerOptions()
                    .position(new LatLng(poi.getLatitude(), poi.getLongitude())).extraInfo(bundle)
                    .zIndex(Integer.MAX_VALUE).icon(descriptor);
            overlays.add(mapView.getMap().addOverlay(markerOptions));
        }
    }

    private void drawRoute(List<Poi> departurePois, List<Poi> arrivalPois) {
        ArrayList<Poi> passedPois = new ArrayList<>(departurePois.size() + arrivalPois.size());
        passedPois.addAll(departurePois);
        passedPois.addAll(arrivalPois);
        // Dropping the first and last entries leaves the intermediate stops as pass-by nodes. With
        // 2 departures and 3 arrivals, 5 entries become 3 pass-by points. remove(0) is the index
        // overload, and both lists must be non-empty, which bindScheduleDetails checks.
        passedPois.remove(0);
        passedPois.remove(passedPois.size() - 1);
        ArrayList<PlanNode> passedNodes = new ArrayList<>(passedPois.size());
        for (Poi poi : passedPois) {
            passedNodes.add(PlanNode.withLocation(new LatLng(poi.getLatitude(), poi.getLongitude())));
        }
        // The route always runs from the first departure stop to the last arrival stop, whatever
        // stations the user has chosen.
        Poi startPoi = departurePois.get(0);
        Poi endPoi = arrivalPois.get(arrivalPois.size() - 1);
        PlanNode startNode = PlanNode.withLocation(new LatLng(startPoi.getLatitude(), startPoi.getLongitude()));
        PlanNode endNode = PlanNode.withLocation(new LatLng(endPoi.getLatitude(), endPoi.getLongitude()));
        // The previous search is destroyed before a new one is created, so a rebind starts a fresh
        // query with a listener bound to the new departure list.
        if (routePlanSearch != null) {
            routePlanSearch.destroy();
        }
        routePlanSearch = RoutePlanSearch.newInstance();
        routePlanSearch.setOnGetRoutePlanResultListener(new InterCityRoutePlanListener(this, departurePois));
        routePlanSearch.drivingSearch((new DrivingRoutePlanOption()).from(startNode).to(endNode).passBy(passedNodes));
    }

    private void moveToStationInternal(Poi poi, boolean isGetOn, boolean selected) {
        centerOnPoi(poi);
        showStationInfoWindow(poi, isGetOn, selected);
    }

    private void zoomToFitAllPois() {
        // The bounds include every stop, and the camera is animated to fit them.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (Poi poi : departurePois) {
            builder.include(new LatLng(poi.getLatitude(), poi.getLongitude()));
        }
        for (Poi poi : arrivalPois) {
            builder.include(new LatLng(poi.getLatitude(), poi.getLongitude()));
        }
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()));

        // A second animation then sets the screen anchor to the centre of the map view's measured
        // height; it is queued directly after the bounds update.
        Point centerPoint = new Point(DisplayUtils.getScreenWidth() / 2, mapView.getMeasuredHeight() / 2);
        MapStatus mapStatus = (new MapStatus.Builder()).targetScreen(centerPoint).build();
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
    }

    private void centerOnPoi(Poi poi) {
        LatLng latLng = new LatLng(poi.getLatitude(), poi.getLongitude());
        // The vertical anchor allows for the station list. When expanded, y is the midpoint of map
        // and list heights plus 35dp, for example (1200+600)/2 + 105 = 1005px at 3x density. When
        // collapsed, it is simply half the map height.
        int y = expanded ? (mapView.getMeasuredHeight() + scrollView.getMeasuredHeight()) / 2 + DisplayUtils.dp2px(35) : mapView.getMeasuredHeight() / 2;
        Point centerPoint = new Point(DisplayUtils.getScreenWidth() / 2, y);
        MapStatus mapStatus = new MapStatus.Builder().target(latLng).targetScreen(centerPoint).zoom(17f).build();
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
    }

    private void showStationInfoWindow(Poi poi, boolean isGetOnStation, boolean showCheckBox) {
        // Only one info window is shown at a time; any earlier one is hidden first.
        baiduMap.hideInfoWindow();
        View view = View.inflate(getActivity(), R.layout.bus_map_get_on_station, null);
        TextView nameText = (TextView) view.findViewById(R.id.tv_map_get_on_station_name);
        nameText.setText(poi.getName());
        // Selection is checked against the matching end only, so a departure stop never counts as
        // the get-off stop.
        boolean selectedGetOn = isGetOnStation && poi.equals(getOnPoi);
        boolean selectedGetOff = !isGetOnStation && poi.equals(getOffPoi);
        CheckBox checkBox = (CheckBox) view.findViewById(R.id.cb_map_get_on_station);
        checkBox.setText(isGetOnStation ? "从这上车" : "从这下车");
        // The box is also ticked when showCheckBox is set. In that case an unselected stop is
        // selected at once, which redraws the list and markers.
        checkBox.setChecked(selectedGetOn || selectedGetOff || showCheckBox);
        if (showCheckBox && !selectedGetOn && !selectedGetOff) {
            setSelectedStation(poi, isGetOnStation);
        }
        // The checkbox is shown only on passenger pages, although the selection at 560 happens
        // regardless of page type.
        checkBox.setVisibility(pageType == InterCityScheduleDetailsActivity.PAGE_TYPE_PASSENGER ? View.VISIBLE : View.GONE);
        TextView arrivalTimeText = (TextView) view.findViewById(R.id.tv_map_get_on_station_arrival_time);
        final long arrivalTime = poi.getArrivalTime();
        arrivalTimeText.setVisibility(arrivalTime > 0 ? View.VISIBLE : View.GONE);
        // The time is set only when positive and details are loaded. The schedule's departure stop
        // shows a plain arrival time, and the others are prefixed as an estimate.
        if (arrivalTime > 0 && scheduleDetails != null) {
            if (poi.equals(scheduleDetails.getDeparturePoi())) {
                arrivalTimeText.setText(TimeUtil.formatTime(arrivalTime, TimeUtil.DateFormat.HHMM) + "到达");
            } else {
                arrivalTimeText.setText("预计" + TimeUtil.formatTime(arrivalTime, TimeUtil.DateFormat.HHMM) + "到达");
            }
        }
        InfoWindow infoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(view),
                new LatLng(poi.getLatitude(), poi.getLongitude()), 0,
                new InterCityInfoWindowClickListener(this, poi, selectedGetOn, selectedGetOff, isGetOnStation, showCheckBox));
        baiduMap.showInfoWindow(infoWindow);
    }

    private void setSelectedStation(Poi poi, boolean isGetOn) {
        // Changes only the chosen end; the other end and the route stay as they were.
        if (isGetOn) {
            getOnPoi = poi;
        } else {
            getOffPoi = poi;
        }
        // The list and markers are refreshed here, but the open info window and the scene
        // transition are left as they are.
        refreshStationItems();
        addMapMarkers();
    }

    @Override
    public void onEvent(Event event, Object... objects) {
        if (Event.INTER_CITY_BUS_SCHEDULE_DETAILS_CHANGED.equals(event)) {
            // The first event argument must be the new details object. Rebinding resets the
            // selection to the first and last stops.
            scheduleDetails = (InterCityScheduleDetails) objects[0];
            bindScheduleDetails(scheduleDetails);
        }
    }
}
