/*
 * Shows one place from the activity intent on a map with a marker and an info window holding the
 * title, place name and arrival time. onCreateView reads the place, an optional title and an
 * optional icon resource id, then centers the map, adds the marker and opens the popup. If the
 * place is missing it shows a toast and finishes the activity, and no map setup runs.
 */
package com.baidu.lbs.bus.plugin.passenger.page.intercity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Poi;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.lib.common.utils.TimeUtil;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;

/**
 * 显示定点的poi在地图上的位置
 */
public class InterCityShowPoiPage extends BasePage {

    private MapView mapView;
    private BaiduMap baiduMap;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.page_show_poi, null);
        Intent intent = getActivity().getIntent();
        Poi poi = (Poi) intent.getSerializableExtra("SELECTED_POI");
        // The view is still returned after finish() so onCreateView never returns null. mapView
        // stays null on this path, which is why the lifecycle methods check it.
        if(poi == null) {
            PromptUtils.showToast("接送地点数据异常");
            getActivity().finish();
        } else {
            String title = intent.getStringExtra("TITLE");
            if(!StringUtils.isEmpty(title)) {
                getActivity().setTitle(title);
            }
            // With no "id" extra the marker uses the midway station icon.
            int resId = intent.getIntExtra("id", R.drawable.ic_map_midway);
            initMap(view, poi);
            addPoiMarker(poi, resId);
            showPoiPopup(poi, title);
        }
        return view;
    }

    private void initMap(View view, Poi poi) {
        mapView = (MapView) view.findViewById(R.id.map_view_show_poi);
        mapView.showZoomControls(false);
        baiduMap = mapView.getMap();
        MapStatus mapStatus = new MapStatus.Builder()
            .target(new LatLng(poi.getLatitude(), poi.getLongitude()))
            .zoom(17)
            .build();
        // Animates over 500 ms to the place at zoom 17.
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus), 500);
    }

    @Override
    public void onResume() {
        super.onResume();
        if(mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mapView != null) {
            mapView.onDestroy();
        }
    }

    // 将marker加在地图上
    private void addPoiMarker(Poi poi, int resId) {
        BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(resId);
        LatLng pos = new LatLng(poi.getLatitude(), poi.getLongitude());
        MarkerOptions markerOptions = new MarkerOptions()
            .position(pos)
            .zIndex(Integer.MAX_VALUE)
            .icon(icon);
        // Uses mapView.getMap(), the same map stored in baiduMap by initMap, so initMap must run
        // first.
        mapView.getMap().addOverlay(markerOptions);
    }

    /**
     * 显示地点名称和到达时间的弹窗
     */
    private void showPoiPopup(Poi poi, String title) {
        baiduMap.hideInfoWindow();
        View view = View.inflate(getActivity(), R.layout.bus_map_overlay_title_time, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_map_overlay_title);
        // An empty or null title hides the title view entirely rather than showing an empty label.
        tvTitle.setVisibility(StringUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        if(!StringUtils.isEmpty(title)) {
            // The title is shown with a full-width colon after it, directly before the place name.
            tvTitle.setText(title + "：");
        }
        ((TextView) view.findViewById(R.id.tv_map_overlay_poi_name)).setText(poi.getName());
        TextView timeView = (TextView) view.findViewById(R.id.tv_map_overlay_time);
        long time = poi.getArrivalTime();
        // Arrival times of zero or less hide the whole time row; a positive time is shown as hours
        // and minutes.
        view.findViewById(R.id.layout_map_overlay_time).setVisibility(time <= 0 ? View.GONE : View.VISIBLE);
        if(time > 0) {
            timeView.setText(TimeUtil.formatTime(time, TimeUtil.DateFormat.HHMM));
        }
        // No click listener is given, so tapping the popup does nothing.
        InfoWindow infoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(view),
                new LatLng(poi.getLatitude(), poi.getLongitude()), 0, null);
        baiduMap.showInfoWindow(infoWindow);
    }
}
