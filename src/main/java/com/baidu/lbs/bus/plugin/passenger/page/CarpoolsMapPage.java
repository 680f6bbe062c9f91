/*
 * Shows carpool start points on a map as markers drawn from a custom view, then draws a driving
 * route for each carpool one at a time. The overlays come from the activity intent. Each marker is
 * a bitmap snapshot of an inflated view holding the start time, destination region and driver
 * photo. Every photo load calls back into refreshMarkers, which after enough callbacks clears the
 * map, takes new snapshots of every view and starts route planning. Route requests are chained:
 * each driving result, whatever its outcome, calls planNextRoute, which pops the next overlay from
 * the overlays field until none are left.
 */
package com.baidu.lbs.bus.plugin.passenger.page;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.lib.common.cloudapi.data.CarpoolMapOverlay;
import com.baidu.lbs.bus.lib.common.cloudapi.data.StationPoi;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.overlayutil.DrivingRouteOverlay;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.DriverHeadLoadCallback;
import unnamed.CarpoolMarkerClickListener;
import unnamed.CarpoolRouteOverlay;

public class CarpoolsMapPage extends BasePage implements OnGetRoutePlanResultListener {
    private MapView mapView;
    private View emptyView;

    /**
     * Copy of the intent overlays, used as the route planning queue. planNextRoute removes items
     * from its front, while the marker code works on the intent list, which stays whole.
     */
    private ArrayList<CarpoolMapOverlay> overlays = new ArrayList<CarpoolMapOverlay>(0);

    private RoutePlanSearch routeSearch = null;
    /**
     * Counts the photo-load callbacks seen by refreshMarkers and decides when every marker view is
     * ready.
     */
    private int routeIndex;

    // Accessor used by the driver head load callback
    public static void callRefreshMarkers(CarpoolsMapPage page, List<CarpoolMapOverlay> overlays, List<View> views) {
        page.refreshMarkers(overlays, views);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here and destroyed in onDestroy. Its results arrive in onGetDrivingRouteResult.
        routeSearch = RoutePlanSearch.newInstance();
        routeSearch.setOnGetRoutePlanResultListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.bus_page_carpools_map, null);
        mapView = (MapView) rootView.findViewById(R.id.map_view_carpools);
        emptyView = rootView.findViewById(R.id.layout_carpools_map_empty);
        loadOverlays();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        routeSearch.destroy();
        mapView.onDestroy();
        super.onDestroy();
    }

    private void loadOverlays() {
        // If the list is absent or empty, the page shows the empty layout and hides the map
        // instead of building markers, and route planning never starts.
        ArrayList<CarpoolMapOverlay> overlays = getActivity().getIntent().getParcelableArrayListExtra("carpool_map_overlays");
        if (overlays == null || overlays.size() == 0) {
            PromptUtils.showToast("暂无拼车信息");
            emptyView.setVisibility(View.VISIBLE);
            mapView.setVisibility(View.INVISIBLE);
        } else {
            // The field gets its own copy, so planNextRoute can consume it without shrinking the
            // list that the markers and photo callbacks index.
            this.overlays.addAll(overlays);
            buildMarkers(overlays);
        }
    }

    /**
     * Each marker first shows a snapshot taken before its driver photo has loaded; the photo
     * callback later leads to refreshMarkers redrawing it. The map is re-centered on every overlay
     * in turn, so it ends centered on the last start point.
     */
    private StationPoi buildMarkers(List<CarpoolMapOverlay> overlays) {
        List<View> views = new ArrayList<View>(overlays.size());
        for (final CarpoolMapOverlay overlay : overlays) {
            centerMapOn(overlay);
            Bundle extraInfo = new Bundle();
            extraInfo.putString("carpool_id", overlay.getCarpoolId());
            LatLng startLatLng = new LatLng(overlay.getStartLat(), overlay.getStartLng());

            View view = View.inflate(getActivity(), R.layout.bus_carpools_map_overlay, null);
            ImageView ivDriverHead = (ImageView) view.findViewById(R.id.iv_carpools_map_driver_head);
            TextView tvStartTime = (TextView) view.findViewById(R.id.tv_carpools_map_start_time);
            TextView tvArrivalRegion = (TextView) view.findViewById(R.id.tv_carpools_map_arrival_region);
            // %tR formats the start time as 24-hour hours and minutes, for example 08:05, followed
            // by the departure suffix.
            tvStartTime.setText(String.format("%tR", new Date(overlay.getStartTime())) + "出发");
            tvArrivalRegion.setText("去往：" + overlay.getArrivalRegion());
            // The view is added before its image request, and every callback shares this same
            // growing views list. This lets refreshMarkers compare the list's size with the
            // overlay count.
            views.add(view);
            ImageLoader.getInstance().displayImage(overlay.getDriverPic(), ivDriverHead, new DriverHeadLoadCallback(this, overlays, views));

            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromBitmap(captureViewBitmap(view));
            // The carpool id goes into both the title and the extra bundle. A zIndex of
            // Integer.MAX_VALUE places these markers above other overlays.
            MarkerOptions option = new MarkerOptions().position(startLatLng).title(overlay.getCarpoolId()).extraInfo(extraInfo).zIndex(Integer.MAX_VALUE).icon(bitmap);
            mapView.getMap().addOverlay(option);
        }

        mapView.getMap().setOnMarkerClickListener(new CarpoolMarkerClickListener(this));
        return null;
    }

    /**
     * Runs once per photo callback and waits until routeIndex has reached the last overlay
     * position and every view exists. With three overlays, the first two calls raise routeIndex to
     * 1 and 2. The third clears the map, re-adds all three markers from their updated views,
     * raises routeIndex to 3 and starts route planning.
     */
    private void refreshMarkers(List<CarpoolMapOverlay> overlays, List<View> views) {
        // 所有头像视图都加载完成后才重新设置Overlay
        if (routeIndex < overlays.size() - 1 || overlays.size() != views.size()) {
            routeIndex++;
            return;
        }

        // Clearing removes the earlier markers without photos before each marker is added again
        // from a new snapshot.
        mapView.getMap().clear();
        for (int i = 0; i < overlays.size(); i++) {
            CarpoolMapOverlay overlay = overlays.get(i);
            Bundle extraInfo = new Bundle();
            extraInfo.putString("carpool_id", overlay.getCarpoolId());
            LatLng startLatLng = new LatLng(overlay.getStartLat(), overlay.getStartLng());
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromBitmap(captureViewBitmap(views.get(i)));
            MarkerOptions option = new MarkerOptions().position(startLatLng).title(overlay.getCarpoolId()).extraInfo(extraInfo).zIndex(Integer.MAX_VALUE).icon(bitmap);
            mapView.getMap().addOverlay(option);
        }

        routeIndex++;
        planNextRoute(this.overlays);
    }

    private void centerMapOn(CarpoolMapOverlay overlay) {
        LatLng startLatLng = new LatLng(overlay.getStartLat(), overlay.getStartLng());
        MapStatusUpdate mapUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(startLatLng).build());
        mapView.getMap().setMapStatus(mapUpdate);
    }

    /**
     * The view is never attached to a window, so it is measured with UNSPECIFIED specs to get its
     * natural size and laid out at that size before the drawing cache is read. Destroying the old
     * cache first lets the second snapshot in refreshMarkers show the loaded photo.
     */
    private Bitmap captureViewBitmap(View view) {
        view.destroyDrawingCache();
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.setDrawingCacheEnabled(true);
        Bitmap b = view.getDrawingCache(true);
        return b;
    }

    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {
    }

    @Override
    public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {
    }

    /**
     * Ambiguous addresses and other errors draw nothing. Only NO_ERROR draws the first route line
     * and zooms to it. Every branch calls planNextRoute, so one failed route does not stop the
     * chain.
     */
    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult result) {
        if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
            planNextRoute(overlays);
        } else {
            if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                DrivingRouteOverlay overlay = new CarpoolRouteOverlay(this, mapView.getMap());
                overlay.setData(result.getRouteLines().get(0));
                overlay.addToMap();
                overlay.zoomToSpan();
            }

            planNextRoute(overlays);
        }
    }

    /**
     * Removes the first queued overlay and requests a driving route from its start point to its
     * arrival point. With the queue empty it does nothing, and that ends the chain.
     */
    private void planNextRoute(ArrayList<CarpoolMapOverlay> overlays) {
        if (overlays.size() != 0) {
            CarpoolMapOverlay overlay = overlays.remove(0);
            PlanNode startNode = PlanNode.withLocation(new LatLng(overlay.getStartLat(), overlay.getStartLng()));
            PlanNode endNode = PlanNode.withLocation(new LatLng(overlay.getArrivalLat(), overlay.getArrivalLng()));
            routeSearch.drivingSearch((new DrivingRoutePlanOption()).from(startNode).to(endNode));
        }
    }
}
