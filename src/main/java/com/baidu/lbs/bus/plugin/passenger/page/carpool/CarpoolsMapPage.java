/*
 * Shows the carpool offers passed in the launching intent as custom markers on a map, then draws a
 * driving route for each offer in turn. Each marker view is inflated from a layout, filled with
 * start time and destination, and rendered to a bitmap. Each driver photo loads asynchronously
 * with a DriverHeadLoadedListener that is given the shared view list, and drawMarkers, reached
 * through accessDrawMarkers, redraws all markers once its call count reaches the last overlay.
 * That redraw starts a chain: searchNextRoute issues one driving search, and
 * onGetDrivingRouteResult draws the result and calls searchNextRoute again, until the overlays
 * field is empty. The route search object is created in onCreate and released in onDestroy, and
 * the MapView receives the page lifecycle calls.
 */
package com.baidu.lbs.bus.plugin.passenger.page.carpool;

import android.content.Intent;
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
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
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

import unnamed.CarpoolMarkerClickListener;
import unnamed.CarpoolRouteOverlay;
import unnamed.DriverHeadLoadedListener;

public class CarpoolsMapPage extends BasePage implements OnGetRoutePlanResultListener {
    private MapView mapView;
    private View emptyView;
    /**
     * Counts drawMarkers calls; it starts at 0 and is never reset, so the full redraw waits until
     * the count reaches overlays.size() - 1.
     */
    private int overlayIndex;
    /**
     * Copy of the intent overlays, used as the route search queue. searchNextRoute removes from
     * its head, so it empties as the chain runs, while the list given to the marker code stays
     * intact.
     */
    private ArrayList<CarpoolMapOverlay> overlays = new ArrayList<CarpoolMapOverlay>(0);
    private RoutePlanSearch routeSearch = null; // 搜索模块

    /**
     * Static bridge to the private drawMarkers for code outside this class. The raw List types are
     * passed on unchecked, so callers must supply a CarpoolMapOverlay list and a View list.
     */
    public static void accessDrawMarkers(CarpoolsMapPage page, List overlays, List markerViews) {
        page.drawMarkers(overlays, markerViews);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 初始化搜索模块，注册事件监听
        routeSearch = RoutePlanSearch.newInstance();
        routeSearch.setOnGetRoutePlanResultListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The Baidu MapView must receive the page lifecycle events: it resumes after the page and
        // pauses before it.
        mapView.onResume();
    }

    @Override
    public void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Nulling routeSearch after destroying it also makes any later searchNextRoute call return
        // without searching.
        if (routeSearch != null) {
            routeSearch.destroy();
            routeSearch = null;
        }
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bus_page_carpools_map, null);
        mapView = (MapView) view.findViewById(R.id.map_view_carpools);
        emptyView = view.findViewById(R.id.layout_carpools_map_empty);

        // Needs mapView and emptyView bound above, because the empty case and the marker code both
        // use them.
        loadOverlaysFromIntent();
        return view;
    }

    private void loadOverlaysFromIntent() {
        Intent intent = getActivity().getIntent();
        ArrayList<CarpoolMapOverlay> intentData = intent.getParcelableArrayListExtra("carpool_map_overlays");
        // A missing or empty extra shows the empty-state layout and hides the map, and no markers
        // or route searches follow.
        if (intentData == null || intentData.size() == 0) {
            PromptUtils.showToast("暂无拼车信息");
            emptyView.setVisibility(View.VISIBLE);
            mapView.setVisibility(View.INVISIBLE);
        } else {
            // The field gets its own copy of the elements for the route queue, while intentData
            // itself goes to the marker code and the image listeners.
            overlays.addAll(intentData);
            addOverlayMarkers(intentData);
        }

    }

    /**
     * 因为设置司机头像是一个异步加载的过程,所以触发条件是司机头像的下载
     */
    private StationPoi addOverlayMarkers(List<CarpoolMapOverlay> overlays) {

        // The same list instance is handed to every DriverHeadLoadedListener created below, so it
        // grows while the loop runs. drawMarkers only redraws when the list holds one view per
        // overlay.
        final List<View> views = new ArrayList<View>(overlays.size());
        for (CarpoolMapOverlay overlay : overlays) {
            // Centers the map on each start point in turn, so after the loop the map is centered
            // on the last overlay.
            moveMapTo(overlay);

            Bundle extraInfo = new Bundle();
            extraInfo.putString("carpool_id", overlay.getCarpoolId());

            LatLng point = new LatLng(overlay.getStartLat(), overlay.getStartLng());

            View markerView = View.inflate(getActivity(), R.layout.bus_carpools_map_overlay, null);
            ImageView ivDriverHead = (ImageView) markerView.findViewById(R.id.iv_carpools_map_driver_head);
            TextView tvStartTime = (TextView) markerView.findViewById(R.id.tv_carpools_map_start_time);
            TextView tvArrivalRegion = (TextView) markerView.findViewById(R.id.tv_carpools_map_arrival_region);

            // %tR formats the millisecond start time as 24-hour hours and minutes, e.g. 8:05 in
            // the morning becomes 08:05出发.
            tvStartTime.setText(String.format("%tR", new Date(overlay.getStartTime())) + "出发");
            tvArrivalRegion.setText("去往：" + overlay.getArrivalRegion());

            // The view is added before the image request so that views.get(i) matches
            // overlays.get(i) by position, which drawMarkers relies on.
            views.add(markerView);
            //最后一个marker加载完成后，loadListener回绘所有的marker
        	ImageLoader.getInstance().displayImage(overlay.getDriverPic(), ivDriverHead, 
        			new DriverHeadLoadedListener(this, overlays, views));

            // Captured right away, before the driver photo may have loaded, so this first icon
            // shows whatever the image view holds now; drawMarkers captures the views again later.
            Bitmap bitmap = captureViewBitmap(markerView);
            BitmapDescriptor overlayDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap);

            // The carpool id is set as the title and also stored under carpool_id in the extra
            // bundle.
            MarkerOptions markerOptions = new MarkerOptions().position(point).title(overlay.getCarpoolId())
                    .extraInfo(extraInfo).zIndex(Integer.MAX_VALUE).icon(overlayDescriptor);
            mapView.getMap().addOverlay(markerOptions);
        }

        // A single click listener serves all markers on the map.
        mapView.getMap().setOnMarkerClickListener(new CarpoolMarkerClickListener(this));
        return null;
    }
    
    private void drawMarkers(List<CarpoolMapOverlay> overlays, List<View> markerViews) {
    	//如果是最后一个则重新绘制listener回写的覆盖物，防止因为图片下载的不同步导致的乱序
    	if(overlayIndex >= overlays.size() - 1 && overlays.size() == markerViews.size()) {
    		// Removes the markers added in addOverlayMarkers before they are added again with
    		// fresh icons.
    		mapView.getMap().clear();
        	for (int i = 0; i < overlays.size(); i++) {
                CarpoolMapOverlay overlay = overlays.get(i);
                
                Bundle extraInfo = new Bundle();
                extraInfo.putString("carpool_id", overlay.getCarpoolId());
                LatLng point = new LatLng(overlay.getStartLat(), overlay.getStartLng());
                BitmapDescriptor overlayDescriptor = BitmapDescriptorFactory.fromBitmap(captureViewBitmap(markerViews.get(i)));

                MarkerOptions markerOptions = new MarkerOptions().position(point).title(overlay.getCarpoolId())
                        .extraInfo(extraInfo).zIndex(Integer.MAX_VALUE).icon(overlayDescriptor);
                mapView.getMap().addOverlay(markerOptions);
            }
        	
        	overlayIndex++;
        	// Passes the field queue, not the overlays parameter, so the parameter list is never
        	// shortened.
        	searchNextRoute(this.overlays);
    	}else {
    		overlayIndex++;
    	}
        
    }

    private void moveMapTo(CarpoolMapOverlay overlay) {
        LatLng point = new LatLng(overlay.getStartLat(), overlay.getStartLng());
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(point);
        MapStatusUpdate mapStatus = MapStatusUpdateFactory.newMapStatus(builder.build());
        mapView.getMap().setMapStatus(mapStatus);
    }

    private Bitmap captureViewBitmap(View overlayView) {
        // Drops the previously cached bitmap so a second capture of the same view reflects its
        // current content, such as a newly loaded driver photo.
        overlayView.destroyDrawingCache();
        // The view is never attached to a window, so it is measured with no size limit and laid
        // out at its own measured size before the drawing cache can hold anything.
        overlayView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        overlayView.layout(0, 0, overlayView.getMeasuredWidth(), overlayView.getMeasuredHeight());
        overlayView.setDrawingCacheEnabled(true);
        return overlayView.getDrawingCache(true);
    }

    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {

    }

    @Override
    public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

    }

    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {
        // 获取驾车线路规划结果
        if (drivingRouteResult.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
            searchNextRoute(overlays);
            return;
        }
        // Only the first returned route line is drawn. Other errors draw nothing but still
        // continue the chain below.
        if (drivingRouteResult.error == SearchResult.ERRORNO.NO_ERROR) {
            CarpoolRouteOverlay overlay = new CarpoolRouteOverlay(this, mapView.getMap());
            DrivingRouteLine drivingRouteLine = drivingRouteResult.getRouteLines().get(0);
            overlay.setData(drivingRouteLine);
            overlay.addToMap();
            overlay.zoomToSpan();
        }

        // Each result triggers the next search, so this chain has at most one driving search
        // pending at a time.
        searchNextRoute(overlays);
    }

    /**
     * An empty list, or a page already destroyed, ends the chain, and each overlay is searched at
     * most once.
     */
    private void searchNextRoute(ArrayList<CarpoolMapOverlay> overlays) {
        if (overlays.size() == 0 || routeSearch == null)
        	return;
        
        // Removing the head keeps the intent order and consumes the queue. drivingSearch is
        // asynchronous, and its answer returns through onGetDrivingRouteResult.
        CarpoolMapOverlay overlay = overlays.remove(0);
        PlanNode startNode = PlanNode.withLocation(new LatLng(overlay.getStartLat(), overlay.getStartLng()));
        PlanNode finishNode = PlanNode.withLocation(new LatLng(overlay.getArrivalLat(), overlay.getArrivalLng()));
        DrivingRoutePlanOption drivingRoutePlanOption = new DrivingRoutePlanOption().from(startNode).to(finishNode);
        routeSearch.drivingSearch(drivingRoutePlanOption);

    }
}
