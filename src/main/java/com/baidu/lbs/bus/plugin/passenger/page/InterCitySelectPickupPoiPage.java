/*
 * Shows the pickup points passed in the activity's intent both as a list and as map markers, and
 * lets the user choose one. onCreateView reads the current point and the point list, finishes the
 * activity if the list is empty, then adds the confirm action, sets up the list capped at
 * two-fifths of the visible height and the map, draws one marker per point and opens an info
 * window on the first point. After 500 ms a PoiListUpdateTask is posted on the map view. Static
 * accessors let the listener and task classes read the adapter, read or replace selectedPoi, refit
 * the map and redraw the info window, while the MapView receives the page's resume, pause and
 * destroy calls.
 */
package com.baidu.lbs.bus.plugin.passenger.page;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.lib.common.base.BusActionBarActivity;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Poi;
import com.baidu.lbs.bus.lib.common.utils.DisplayUtils;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.lbs.bus.lib.common.widget.MaxHeightListView;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

import unnamed.PoiListUpdateTask;
import unnamed.PoiSelectActionListener;
import unnamed.PickupPoiItemClickListener;
import unnamed.PoiInfoWindowClickListener;
import unnamed.PoiListAdapter;

/**
 * 选择接送点Page
 */
public class InterCitySelectPickupPoiPage extends BasePage {

    private MapView mapView;
    private MaxHeightListView pickupList;
    private PoiListAdapter poiAdapter;
    private BaiduMap baiduMap;

    /**
     * The point whose info window is shown; it starts as the first list entry, which need not be
     * the intent's SELECTED_POI that the adapter receives.
     */
    private Poi selectedPoi;

    // 供监听器和回调访问的方法
    public static PoiListAdapter getPoiAdapter(InterCitySelectPickupPoiPage page) {
        return page.poiAdapter;
    }

    public static Poi setSelectedPoi(InterCitySelectPickupPoiPage page, Poi poi) {
        page.selectedPoi = poi;
        return poi;
    }

    public static void callFitMapToPois(InterCitySelectPickupPoiPage page, List list) {
        page.fitMapToPois(list);
    }

    public static void callShowInfoWindow(InterCitySelectPickupPoiPage page) {
        page.showInfoWindow();
    }

    public static Poi getSelectedPoi(InterCitySelectPickupPoiPage page) {
        return page.selectedPoi;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.page_select_pickup, null);
        Intent intent = getActivity().getIntent();
        Poi currentPoi = (Poi) intent.getSerializableExtra("SELECTED_POI");
        List<Poi> midwayPois = (ArrayList<Poi>) intent.getSerializableExtra("POI_LIST");
        // A null or empty list closes the activity; the view is still returned with nothing bound,
        // which is why the lifecycle overrides check mapView for null.
        if(midwayPois == null || midwayPois.size() == 0) {
            PromptUtils.showToast("接送地点数据异常");
            getActivity().finish();
            return view;
        }

        selectedPoi = midwayPois.get(0);

        addConfirmAction();

        setupPickupList(view, currentPoi, midwayPois);

        setupMap(view);

        addMidwayMarkers(midwayPois);
        showInfoWindow();

        mapView.postDelayed(new PoiListUpdateTask(this, midwayPois), 500);

        return view;
    }

    // 添加“确定”操作按钮
    private void addConfirmAction() {
        ((BusActionBarActivity) getActivity()).getActionBarController().addTextAction("确定")
                .setOnActionClickListener(new PoiSelectActionListener(this));
    }

    // 初始化接送点列表
    private void setupPickupList(View view, Poi currentPoi, List<Poi> midwayPois) {
        pickupList = (MaxHeightListView) view.findViewById(R.id.lv_pickup_stations);
        int actionBarHeight = getResources().getDimensionPixelSize(R.dimen.bus_action_bar_default_height);
        int contentHeight = DisplayUtils.getScreenHeight() - actionBarHeight; // 可见的高度不包含ActionBar
        // Example: a 1920 px screen with a 144 px action bar leaves 1776 px, so the list grows to
        // at most 1776 * 2 / 5 = 710 px with integer division.
        pickupList.setMaxHeight(contentHeight * 2 / 5);

        poiAdapter = new PoiListAdapter(this, midwayPois, currentPoi, null);
        pickupList.setAdapter(poiAdapter);
        pickupList.setOnItemClickListener(new PickupPoiItemClickListener(this));
    }

    // 初始化地图
    private void setupMap(View view) {
        // 初始化MapView以及BaiduMap
        mapView = (MapView) view.findViewById(R.id.map_view_select_pickup);
        mapView.showZoomControls(false);
        baiduMap = mapView.getMap();
    }

    // 适配地图可视范围，确保能够看到所有标注
    private void fitMapToPois(List<Poi> midwayPois) {
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        for(Poi poi: midwayPois) {
            boundsBuilder.include(new LatLng(poi.getLatitude(), poi.getLongitude()));
        }
        // Animates over 600 ms to bounds that contain every point's coordinates.
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(boundsBuilder.build()), 600);
    }
    
    @Override
    public void onResume() {
        super.onResume();
        if(mapView != null) mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if(mapView != null) mapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mapView != null) mapView.onDestroy();
    }


    private void addMidwayMarkers(List<Poi> midwayPois) {
        for(Poi poi: midwayPois) {
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.ic_map_midway);
            MarkerOptions options = new MarkerOptions()
                    .position(new LatLng(poi.getLatitude(), poi.getLongitude()))
                    .zIndex(Integer.MAX_VALUE)
                    .icon(bitmap);
            // The maximum z-index keeps every marker drawn above other overlays.
            mapView.getMap().addOverlay(options);
        }
    }

    private void showInfoWindow() {
        // 先隐藏已显示的InfoWindow
        baiduMap.hideInfoWindow();

        View contentView = View.inflate(getActivity(), R.layout.bus_map_get_on_station,
                null);
        ((TextView) contentView.findViewById(R.id.tv_map_get_on_station_name)).setText(selectedPoi.getName());
        CheckBox checkBox = ((CheckBox) contentView.findViewById(R.id.cb_map_get_on_station));
        // The check mark shows whether the point in the window is also the adapter's selected
        // point; the view is turned into a bitmap below, so it must be fully set up before then.
        checkBox.setChecked(selectedPoi.equals(poiAdapter.getSelectedPoi()));
        checkBox.setText("从这接送");

        // A y offset of 0 anchors the window at the point itself, and taps on it go to
        // PoiInfoWindowClickListener.
        InfoWindow infoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(contentView),
                new LatLng(selectedPoi.getLatitude(), selectedPoi.getLongitude()), 0,
                new PoiInfoWindowClickListener(this));

        baiduMap.showInfoWindow(infoWindow);
    }

}
