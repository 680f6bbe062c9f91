/*
 * Shows one boarding station on a map. The station arrives as a serialized extra on the hosting
 * activity's intent. It is drawn as a marker whose icon is a text label rendered to a bitmap, and
 * the camera then animates to it. A missing station finishes the activity with a toast instead.
 * The map view found during setup is shared with the lifecycle callbacks, which forward resume,
 * pause and destroy to it.
 */
package com.baidu.lbs.bus.plugin.passenger.page.bus;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.lib.common.cloudapi.data.StartStation;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;

public class BusShowStartStationPage extends BasePage {
    /**
     * Stays null when no station was supplied, because the map is only looked up while the marker
     * is being placed.
     */
    private MapView mapView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.page_show_poi, null);

        StartStation station = (StartStation) getActivity().getIntent().getSerializableExtra("startStation");

        // Without a station there is nothing to show, so the host activity is finished; the
        // inflated view is still returned.
        if (station == null) {
            PromptUtils.showToast("上车地点数据异常");
            getActivity().finish();
        } else {
            // An empty station name leaves the current title unchanged.
            if (!StringUtils.isEmpty(station.getCnname())) {
                getActivity().setTitle(station.getCnname());
            }
            showStartStationMarker(contentView, station);
        }

        return contentView;
    }

    private void showStartStationMarker(View contentView, StartStation station) {
        mapView = (MapView) contentView.findViewById(R.id.map_view_show_poi);

        // The label is built in code rather than inflated so it can be rendered to a bitmap for
        // the marker icon.
        TextView textView = new TextView(getActivity());
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundResource(R.drawable.station_overlay_selected);
        textView.setTextSize(14);
        textView.setTextColor(Color.WHITE);
        textView.setText(station.getCnname());

        BitmapDescriptor bmd = BitmapDescriptorFactory.fromBitmap(captureViewBitmap(textView));
        LatLng ll = new LatLng(station.getLatitude(), station.getLongitude());
        // The maximum z-index keeps this marker above any other overlay added to the map.
        MarkerOptions options = new MarkerOptions()
                .position(ll)
                .zIndex(Integer.MAX_VALUE)
                .icon(bmd);
        mapView.getMap().addOverlay(options);

        // Centres on the station at zoom level 17, animating over 500 ms.
        mapView.getMap().animateMapStatus(
                MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                        .target(ll).zoom(17)
                        .build())
                , 500);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null checks here and below cover the missing-station path, where no map view was
        // ever fetched.
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    /**
     * Renders a detached view to a bitmap. Measuring with UNSPECIFIED specs lets the view take its
     * natural size, and laying it out at the origin gives it that size. Without the layout step
     * the view has zero width and height, so there would be nothing to cache.
     */
    private Bitmap captureViewBitmap(View view) {
        // Drops any earlier cache so the bitmap reflects the current text and size.
        view.destroyDrawingCache();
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
