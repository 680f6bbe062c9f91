/*
 * Draws every departure station between two cities on a map, each station as a marker that shows
 * its name. onCreateView reads the start city, arrival city and start time from the intent extras,
 * then asks the city API for the station list with a loading dialog. The request callback passes
 * the list back through doDrawStations, which adds the markers and fits the camera to them. If no
 * station has usable coordinates, the map is cleared and hidden and an empty view with a feedback
 * button is shown.
 */
package com.baidu.lbs.bus.plugin.passenger.page.intercity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.lib.common.cloudapi.CityApi;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Poi;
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

import unnamed.StationsMapFeedbackClickListener;
import unnamed.DeparturePoiRequestCallback;

public class InterCityStationsMapPage extends BasePage {
    /**
     * Extra keys that readArguments uses to read the route and start time from the launching
     * intent.
     */
    public static final String INTENT_START_CITY = "start_city";
    public static final String INTENT_ARRIVAL_CITY = "arrival_city";
    public static final String INTENT_START_DATE_TIME = "start_date_time";

    private String startCity;
    private String arrivalCity;
    private long startDateTime;

    private MapView mapView;
    private View emptyView;

    // 供外部回调类绘制站点
    public static void doDrawStations(InterCityStationsMapPage page, List list) {
        // The list's elements are used as Poi inside drawStations.
        page.drawStations(list);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bus_page_stations_map, null);
        // Must run before loadDeparturePois, which sends these fields.
        readArguments();
        mapView = (MapView) view.findViewById(R.id.map_view_stations);
        emptyView = view.findViewById(R.id.layout_stations_map_empty);
        emptyView.findViewById(R.id.btn_stations_map_feedback).setOnClickListener(new StationsMapFeedbackClickListener(this));
        loadDeparturePois();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unlike the other map pages, mapView is used here without a null check; onCreateView
        // always sets it.
        mapView.onResume();
    }

    @Override
    public void onPause() {
        // The map is paused before the superclass, and destroyed before it in onDestroy.
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    private void loadDeparturePois() {
        // The stored start time is divided by 1000 before sending; for example 1,500,000,000,000
        // becomes 1,500,000,000, which matches converting milliseconds to seconds.
        CityApi.getInterCityDeparturePoiList(startDateTime / 1000, startCity, arrivalCity)
            .enableLoadingDialog(getActivity())
            .get(new DeparturePoiRequestCallback(this));
    }

    private void readArguments() {
        Intent intent = getActivity().getIntent();
        Bundle bundle = intent.getExtras();
        // getLong gives 0 if the extra is absent; the city strings come back null in that case.
        startDateTime = bundle.getLong(INTENT_START_DATE_TIME);
        startCity = bundle.getString(INTENT_START_CITY);
        arrivalCity = bundle.getString(INTENT_ARRIVAL_CITY);
    }

    private void drawStations(List<Poi> stations) {
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        // Stays true unless at least one station is drawn, so an empty list and a list of only
        // unplaced stations both lead to the empty view.
        boolean switchToEmptyView = true;
        for (Poi poi : stations) {
            // A station is skipped if either coordinate is exactly zero.
            if(poi.getLatitude() != 0 && poi.getLongitude() != 0) {
                LatLng pos = new LatLng(poi.getLatitude(), poi.getLongitude());
                TextView textView = new TextView(getActivity());
                textView.setGravity(Gravity.CENTER);
                textView.setBackgroundResource(R.drawable.station_overlay_normal);
                textView.setTextColor(getResources().getColor(R.color.text_title_1));
                textView.setTextSize(16);
                textView.setText(poi.getName());
                // Each station name becomes a bitmap of a styled TextView, so the marker icon
                // shows the label itself.
                Bitmap bitmap = captureViewBitmap(textView);
                BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(bitmap);
                MarkerOptions markerOptions = new MarkerOptions()
                        .position(pos)
                        .title(poi.getName())
                        .zIndex(Integer.MAX_VALUE)
                        .icon(icon);
                mapView.getMap().addOverlay(markerOptions);
                boundsBuilder.include(pos);
                switchToEmptyView = false;
            }
        }
        // Clearing and hiding the map keeps it from showing behind the empty view.
        if(switchToEmptyView) {
            emptyView.setVisibility(View.VISIBLE);
            mapView.getMap().clear();
            mapView.setVisibility(View.INVISIBLE);
        } else {
            // The camera fits the bounds of every drawn station; with a single station the bounds
            // cover only that point.
            MapStatusUpdate update = MapStatusUpdateFactory.newLatLngBounds(boundsBuilder.build());
            mapView.getMap().animateMapStatus(update);
        }
    }

    private Bitmap captureViewBitmap(View view) {
        // Any old cache is dropped first so the bitmap reflects the current text and size.
        view.destroyDrawingCache();
        // UNSPECIFIED specs let the view take its natural size for its text, which the layout call
        // then applies before the cache is drawn.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        view.measure(widthMeasureSpec, heightMeasureSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.setDrawingCacheEnabled(true);
        return view.getDrawingCache(true);
    }
}
