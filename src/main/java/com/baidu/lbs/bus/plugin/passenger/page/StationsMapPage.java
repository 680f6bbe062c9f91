/*
 * Plots the start stations for a trip as labelled markers on a Baidu map. When the view is
 * created, trip parameters are read from the activity's intent and sent to the start-station POI
 * query, whose callback holds this page. The static helpers let outside code draw a station list,
 * reach the map, read the count or close the page. Drawing builds each marker icon from an
 * offscreen TextView, fits the camera to all positions and returns the preselected station. The
 * page forwards its resume, pause and destroy calls to the MapView.
 */
package com.baidu.lbs.bus.plugin.passenger.page;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.lib.common.cloudapi.CityApi;
import com.baidu.lbs.bus.lib.common.cloudapi.data.StartStation;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.List;

import unnamed.FaqClickListener;
import unnamed.StartStationCallback;

public class StationsMapPage extends BasePage {
    /**
     * Keys for the extra-info bundle attached to each marker: the station id and whether the
     * station has tickets.
     */
    private final String stationIdKey = "station_id";
    private final String ticketKey = "has_ticket";

    private MapView mapView;
    private View emptyLayout;

    private int stationCount = 0;
    /**
     * Id of the station the caller preselected, read from the "select_station_id" extra. Markers
     * whose station id equals it are highlighted and raised.
     */
    private String selectedStationId;

    public static int getStationCount(StationsMapPage page) {
        return page.stationCount;
    }

    /**
     * Despite its name, this also draws every located station and moves the camera. It returns the
     * station matching selectedStationId, or null.
     */
    public static StartStation findSelectedStation(StationsMapPage page, List<StartStation> stations) {
        return page.showStations(stations);
    }

    public static void closePage(StationsMapPage page) {
        page.finish();
    }

    public static MapView getMapView(StationsMapPage page) {
        return page.mapView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bus_page_stations_map, null);

        mapView = (MapView) view.findViewById(R.id.map_view_stations);
        emptyLayout = view.findViewById(R.id.layout_stations_map_empty);
        View emptyFeedbackButton = emptyLayout.findViewById(R.id.btn_stations_map_feedback);
        // Stations are requested only after mapView and emptyLayout are bound, so the result has
        // views to draw into.
        emptyFeedbackButton.setOnClickListener(new FaqClickListener(this));

        loadStations();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The MapView keeps its own lifecycle, so resume, pause and destroy are forwarded to it
        // from the page.
        mapView.onResume();
    }

    @Override
    public void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    private void loadStations() {
        Intent intent = getActivity().getIntent();
        Bundle bundle = intent.getExtras();
        // Reads the departure time, city names, city ids and preselected station from the launch
        // extras. getLong yields 0 when "startdatetime" is absent.
        long startDatetime = bundle.getLong("startdatetime");
        String startCity = bundle.getString("startCity");
        String arrivalCity = bundle.getString("arrivalCity");
        String startCityId = bundle.getString("startcityid");
        String arrivalCityId = bundle.getString("arrivalcityid");
        selectedStationId = bundle.getString("select_station_id");

        // While the request is pending it shows a loading dialog on this activity. The result goes
        // to a callback holding this page.
        CityApi.getStartStationsPoi(startDatetime, startCity, arrivalCity, startCityId, arrivalCityId)
                .enableLoadingDialog(getActivity())
                .get(new StartStationCallback(this));
    }

    /**
     * @return 选中的上车点
     */
    private StartStation showStations(List<StartStation> stations) {
        // selectedStation stays null unless a located station matches. allNoGPS becomes false once
        // any marker is added, and builder collects every marker position for the camera bounds.
        StartStation selectedStation = null;
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        boolean allNoGPS = true;
        for (StartStation station : stations) {
            // 坐标为0的话，不显示
            if (station.getLatitude() != 0 && station.getLongitude() != 0) {
                LatLng location = new LatLng(station.getLatitude(), station.getLongitude());

                // 地图标注自定义，显示中文名，有可售提示时一并显示
                String compositedName;
                if (StringUtils.isEmpty(station.getCansellcounthint())) {
                    compositedName = station.getCnname();
                } else {
                    // For example, name A with hint B becomes "A（B）", using full-width
                    // parentheses.
                    compositedName = station.getCnname() + "（" + station.getCansellcounthint() + "）";
                }
                // A null selectedStationId simply matches nothing. getStationid() itself must be
                // non-null here.
                boolean selected = station.getStationid().equals(selectedStationId);
                if (selected) {
                    selectedStation = station;
                }

                boolean hasTicket = station.hasTicket();

                Bundle stationInfo = new Bundle();
                stationInfo.putString(stationIdKey, station.getStationid());
                stationInfo.putBoolean(ticketKey, hasTicket);
                TextView textView = new TextView(getActivity());
                textView.setGravity(Gravity.CENTER);
                // The highlighted background needs both selected and hasTicket. A selected station
                // without tickets looks normal but still gets the top z-index.
                textView.setBackgroundResource(hasTicket && selected ? R.drawable.station_overlay_selected : R.drawable.station_overlay_normal);
                // Ticketed stations use 16 text and the others 14. Ticketed text is white when
                // selected and title-coloured otherwise, and stations without tickets use the
                // disabled colour.
                textView.setTextSize(hasTicket ? 16 : 14);
                if (hasTicket) {
                    textView.setTextColor(getResources().getColor(selected ? android.R.color.white : R.color.text_title_1));
                } else {
                    textView.setTextColor(getResources().getColor(R.color.bus_intercitybus_disable_text_color));
                }
                textView.setText(compositedName);
                // The TextView is never attached to a window, so captureView renders it offscreen
                // into the bitmap used as the marker icon.
                BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(captureView(textView));
                MarkerOptions options = new MarkerOptions()
                        .position(location)
                        .title(station.getCnname())
                        .extraInfo(stationInfo)
                        .zIndex(selected ? Integer.MAX_VALUE : 1)
                        .icon(icon);

                mapView.getMap().addOverlay(options);

                // 添加地图边界点
                builder.include(location);
                allNoGPS = false;
            }
        }

        // 根据点的位置缩放地图，都没坐标的显示空图，提示反馈
        if (allNoGPS) {
            // With nothing to plot, overlays are cleared and the map is made INVISIBLE, which
            // keeps its layout space while the empty layout and its feedback button show.
            emptyLayout.setVisibility(View.VISIBLE);
            mapView.getMap().clear();
            mapView.setVisibility(View.INVISIBLE);
        } else {
            // The builder is non-empty here, because allNoGPS turns false only after an include.
            // The camera animates to fit every marker.
            LatLngBounds bounds = builder.build();
            MapStatusUpdate update = MapStatusUpdateFactory.newLatLngBounds(bounds);
            mapView.getMap().animateMapStatus(update);
        }

        return selectedStation;
    }

    private Bitmap captureView(View view) {
        // Drops any old cache, then measures with UNSPECIFIED so the text takes its natural size.
        // It lays the view out at that size and returns the bitmap from a freshly built drawing
        // cache.
        view.destroyDrawingCache();
        view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec
                .makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.setDrawingCacheEnabled(true);
        return view.getDrawingCache(true);
    }
}
