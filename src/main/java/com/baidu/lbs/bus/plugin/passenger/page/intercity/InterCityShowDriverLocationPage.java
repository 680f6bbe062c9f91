/*
 * Shows a live map for an intercity order: the station marker and its arrival popup, the driver's
 * position, and the user's location. onCreate creates the permission helper, message handler and
 * location listener, and registers that listener. onCreateView then reads the car, phone, station
 * and order id from the activity intent, fills the views, draws the station and starts the first
 * driver-location request. Outside callback classes reach the private state through the static
 * accessors and push each new DriverLoc back through showDriverLocation and fitBounds. onDestroy
 * clears pending handler messages and unregisters the listener that onCreate registered.
 */
package com.baidu.lbs.bus.plugin.passenger.page.intercity;

import android.Manifest;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.lib.common.cloudapi.OrderApi;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Car;
import com.baidu.lbs.bus.lib.common.cloudapi.data.DriverLoc;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Poi;
import com.baidu.lbs.bus.lib.common.permission.OnPermissionResult;
import com.baidu.lbs.bus.lib.common.permission.PermissionHelper;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.lib.common.utils.TimeUtil;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import unnamed.DriverLocationHandler;
import unnamed.UserLocationListener;
import unnamed.DriverLocRequestCallback;
import unnamed.DriverMarkerClickListener;
import unnamed.DriverMapTouchListener;
import unnamed.CallButtonClickListener;
import unnamed.DriverInfoWindowClickListener;

/**
 * 显示司机在地图上的位置
 */
public class InterCityShowDriverLocationPage extends BasePage implements OnPermissionResult {

    /**
     * Order id sent with every driver-location request; it is read from the intent in
     * onCreateView, so requests must not start before then.
     */
    private String orderId;
    /**
     * Station from the intent; it may be null, in which case no station marker or popup is drawn
     * and fitBounds does nothing.
     */
    private Poi arrivalPoi;

    private MapView mapView;
    private BaiduMap baiduMap;
    /**
     * Marker set from outside through setStartMarker; fitBounds takes its position as the user's
     * point and does nothing while it is null.
     */
    private Marker startMarker;
    /**
     * Created lazily on the first valid DriverLoc and then only moved, so the page holds at most
     * one driver marker.
     */
    private Marker driverMarker;

    private DriverLoc driverLoc;
    private Handler handler;
    private BDLocationListener locationListener;
    private PermissionHelper permissionHelper;
    /**
     * When true, each driver update recenters the map on the driver; setFollowDriver lets outside
     * listeners turn this off or back on.
     */
    private boolean followDriver = true;

    /**
     * Plain storage for outside listeners; nothing in this page reads targetX or targetY itself.
     */
    private float targetX;
    private float targetY;

    // 供外部回调类访问页面状态的方法
    public static float setTargetX(InterCityShowDriverLocationPage page, float targetX) {
        page.targetX = targetX;
        return targetX;
    }

    public static Marker setStartMarker(InterCityShowDriverLocationPage page, Marker startMarker) {
        page.startMarker = startMarker;
        return startMarker;
    }

    public static void doRequestDriverLocation(InterCityShowDriverLocationPage page) {
        page.requestDriverLocationAsync();
    }

    public static void doFitBounds(InterCityShowDriverLocationPage page, DriverLoc driverLoc) {
        page.fitBounds(driverLoc);
    }

    public static void doZoomTo(InterCityShowDriverLocationPage page, LatLng latLng) {
        page.zoomTo(latLng);
    }

    public static boolean setFollowDriver(InterCityShowDriverLocationPage page, boolean followDriver) {
        page.followDriver = followDriver;
        return followDriver;
    }

    public static float setTargetY(InterCityShowDriverLocationPage page, float targetY) {
        page.targetY = targetY;
        return targetY;
    }

    public static DriverLoc setDriverLoc(InterCityShowDriverLocationPage page, DriverLoc driverLoc) {
        page.driverLoc = driverLoc;
        return driverLoc;
    }

    public static Marker getStartMarker(InterCityShowDriverLocationPage page) {
        return page.startMarker;
    }

    public static BaiduMap getBaiduMap(InterCityShowDriverLocationPage page) {
        return page.baiduMap;
    }

    public static void doShowDriverLocation(InterCityShowDriverLocationPage page, DriverLoc driverLoc) {
        page.showDriverLocation(driverLoc);
    }

    public static DriverLoc getDriverLoc(InterCityShowDriverLocationPage page) {
        return page.driverLoc;
    }

    public static Handler getHandler(InterCityShowDriverLocationPage page) {
        return page.handler;
    }

    public static Marker getDriverMarker(InterCityShowDriverLocationPage page) {
        return page.driverMarker;
    }

    public static float getTargetX(InterCityShowDriverLocationPage page) {
        return page.targetX;
    }

    public static float getTargetY(InterCityShowDriverLocationPage page) {
        return page.targetY;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // onCreate has already run by this point, so permissionHelper exists before the permission
        // request below.
        View view = inflater.inflate(R.layout.page_show_driver_loc, null);
        Intent intent = getActivity().getIntent();
        Car car = (Car) intent.getSerializableExtra("car");
        String phone = intent.getStringExtra("phone");
        arrivalPoi = (Poi) intent.getSerializableExtra("poi");
        orderId = intent.getStringExtra("order_id");
        // Car and phone may be missing from the intent; both helpers skip their views on null or
        // empty values.
        fillCarInfo(view, car);
        bindCallButton(view, phone);
        initMap(view, arrivalPoi);
        // The driver request starts before the permission prompt, so the driver's position does
        // not wait on the user's choice.
        requestDriverLocationAsync();
        requestPermission(1, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION});
        // The location client is started here whatever the permission result; onPermissionGranted
        // starts it again once coarse location is held.
        BusAppContext.getLocationClient().start();
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permissionHelper = new PermissionHelper(this, this);
        handler = new DriverLocationHandler(this);
        locationListener = new UserLocationListener(this);
        // Registered for the page's whole lifetime; onDestroy unregisters the same listener
        // instance.
        BusAppContext.getLocationClient().registerLocationListener(locationListener);
    }

    private void requestDriverLocationAsync() {
        // The callback receives this page and feeds results back through the static accessors.
        OrderApi.getDriverLocation(orderId).get(new DriverLocRequestCallback(this));
    }

    private void showDriverLocation(DriverLoc driverLoc) {
        // An invalid location is ignored, so the marker stays where the last valid update put it.
        if (driverLoc.isValid()) {
            LatLng pos = new LatLng(driverLoc.getLat(), driverLoc.getLng());
            // Marker, click listener and touch listener are all set up only on the first valid
            // update. Later updates only call setPosition.
            if (driverMarker == null) {
                BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(getResources(), R.drawable.ic_bus_loc));
                MarkerOptions markerOptions = new MarkerOptions()
                    .position(pos)
                    .zIndex(Integer.MAX_VALUE)
                    .icon(icon);
                driverMarker = (Marker) baiduMap.addOverlay(markerOptions);
                baiduMap.setOnMarkerClickListener(new DriverMarkerClickListener(this));
                baiduMap.setOnMapTouchListener(new DriverMapTouchListener(this));
            } else {
                driverMarker.setPosition(new LatLng(driverLoc.getLat(), driverLoc.getLng()));
            }
            if (followDriver) {
                moveMapTo(pos);
            }
        }
    }

    /**
     * Changes only the center, keeping the current zoom, and animates to it.
     */
    private void moveMapTo(LatLng target) {
        MapStatus mapStatus = new MapStatus.Builder().target(target).build();
        MapStatusUpdate update = MapStatusUpdateFactory.newMapStatus(mapStatus);
        baiduMap.animateMapStatus(update);
    }

    private void fitBounds(DriverLoc driverLoc) {
        // All three inputs must be present; if any is missing the camera is left alone.
        if(arrivalPoi != null && driverLoc != null && startMarker != null) {
            LatLng midwayLatLng = new LatLng(arrivalPoi.getLatitude(), arrivalPoi.getLongitude());
            LatLng driverLatLng = new LatLng(driverLoc.getLat(), driverLoc.getLng());
            LatLng userLatLng = startMarker.getPosition();
            LatLngBounds.Builder builder = new LatLngBounds.Builder()
                .include(midwayLatLng);
            boolean acceptZoom = true;
            // A point is used only when both of its coordinates are positive. For example, a
            // driver at (0, 0) and a user at (39.9, 116.4) give bounds around the station and the
            // user only.
            if(driverLatLng.latitude > 0 && driverLatLng.longitude > 0) {
                builder.include(driverLatLng);
                acceptZoom = false;
            }
            if(userLatLng.latitude > 0 && userLatLng.longitude > 0) {
                builder.include(userLatLng);
                acceptZoom = false;
            }
            // acceptZoom stays true only when neither the driver nor the user point qualified, so
            // the bounds would hold just the station; the camera then centers on it at zoom 17.
            if(acceptZoom) {
                MapStatus mapStatus = new MapStatus.Builder()
                    .target(midwayLatLng)
                    .zoom(17)
                    .build();
                baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
            } else {
                LatLngBounds bounds = builder.build();
                baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(bounds));
            }
        }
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
        // Dropping queued messages stops handler work from running against a destroyed map and
        // page.
        handler.removeCallbacksAndMessages(null);
        BusAppContext.getLocationClient().unRegisterLocationListener(locationListener);
    }

    private void fillCarInfo(View view, Car car) {
        if (car != null) {
            ((TextView) view.findViewById(R.id.tv_driver_loc_car_no))
                .setText(car.getVehiclenumber());
            ((TextView) view.findViewById(R.id.tv_driver_loc_car_series))
                .setText(car.getSeriesId());
            ((TextView) view.findViewById(R.id.tv_driver_loc_car_color))
                .setText(car.getColorid());
        }
    }

    private void bindCallButton(View view, String phone) {
        // With no phone number the call button keeps no click listener.
        if (!StringUtils.isEmpty(phone)) {
            view.findViewById(R.id.btn_driver_loc_call)
                .setOnClickListener(new CallButtonClickListener(this, phone));
        }
    }

    private void initMap(View view, Poi poi) {
        mapView = (MapView) view.findViewById(R.id.map_view_show_driver_loc);
        mapView.showZoomControls(false);
        baiduMap = mapView.getMap();
        //如果可以的话就把车站的marker和弹窗加在地图上
        if(poi != null) {
            addMidwayMarker(poi);
            showArrivalPopup(poi);
        }
    }

    private void addMidwayMarker(Poi poi) {
        // 将marker加在地图上
        BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(R.drawable.ic_map_midway);
        LatLng pos = new LatLng(poi.getLatitude(), poi.getLongitude());
        MarkerOptions markerOptions = new MarkerOptions()
            .position(pos)
            .zIndex(1)
            .icon(icon);
        baiduMap.addOverlay(markerOptions);
        // 移动地图到该站点
        MapStatus mapStatus = new MapStatus.Builder()
            .target(pos)
            .zoom(17)
            .build();
        // The starting camera centers on the station at zoom 17; later driver updates or fitBounds
        // may move it.
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));

    }

    private void showArrivalPopup(Poi arrivalPoi) {
        // Any open info window is hidden first, since the map shows one at a time.
        baiduMap.hideInfoWindow();
        View view = View.inflate(getActivity(), R.layout.map_popup_get_on_station, null);
        ((TextView) view.findViewById(R.id.tv_map_popup_arrival_poi_name)).setText(arrivalPoi.getName());
        TextView tvArrivalTime = (TextView) view.findViewById(R.id.tv_map_popup_arrival_time);
        long arrivalTime = arrivalPoi.getArrivalTime();
        // A non-positive arrival time leaves the time view with its layout text.
        if(arrivalTime > 0) {
            tvArrivalTime.setText("预计" + TimeUtil.formatTime(arrivalTime, TimeUtil.DateFormat.HHMM));
        }
        // 弹窗点击回调需要站点坐标
        LatLng pos = new LatLng(arrivalPoi.getLatitude(), arrivalPoi.getLongitude());
        InfoWindow infoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(view),
            new LatLng(arrivalPoi.getLatitude(), arrivalPoi.getLongitude()),
                0,
                new DriverInfoWindowClickListener(this, pos));
        baiduMap.showInfoWindow(infoWindow);
    }

    private void zoomTo(LatLng latLng) {
        MapStatus mapStatus = new MapStatus.Builder()
                .target(latLng)
                .zoom(17)
                .build();
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
    }

    private void requestPermission(int requestCode, String[] permissions) {
        if (permissionHelper != null) {
            permissionHelper.requestPermissions(requestCode, permissions);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onPermissionGranted(int requestCode, String[] permissions) {
        // Starts the client only after checking that coarse location is actually held, whatever
        // request code arrived.
        if (PermissionHelper.hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            BusAppContext.getLocationClient().start();
        }
    }

    /**
     * A denied or partly granted request does nothing here; the client start in onCreateView still
     * stands.
     */
    @Override
    public void onPermissionDenied(int requestCode, String[] permissions) {

    }

    @Override
    public void onPermissionPartiallyGranted(int requestCode, String[] grantedPermissions, String[] notGrantedPermissions) {

    }
}
