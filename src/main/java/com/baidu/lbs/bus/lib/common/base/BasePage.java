package com.baidu.lbs.bus.lib.common.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.cloudapi.data.City;
import com.baidu.lbs.bus.lib.common.cloudapi.result.CityInfoResult;
import com.baidu.lbs.bus.lib.common.config.ApiConfig;
import com.baidu.lbs.bus.lib.common.request.BusClient;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;

import unnamed.CityLocateCallback;

/**
 * A screen's page, hosted by a BusBaseActivity. It gets the back key first, hears when the
 * activity finishes, and can locate the user: with isEnableLocate() it starts the shared location
 * client; the first fix is turned into a city by the server and handed to onLocateSuccess.
 */
public class BasePage extends BaseFragment implements View.OnClickListener {
    protected Activity mActivity;
    private boolean locating;
    private final BDLocationListener locationListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            onLocationReceived(location);
        }
    };

    public static LocationClient getLocationClient(BasePage page) {
        return BusAppContext.getLocationClient();
    }

    public static BDLocationListener getLocationListener(BasePage page) {
        return page.locationListener;
    }

    public static void setLocating(BasePage page, boolean locating) {
        page.locating = locating;
    }

    public static void notifyLocateSuccess(BasePage page, BDLocation location, City city) {
        page.onLocateSuccess(location, city);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isEnableLocate()) {
            registerLocationListener();
            startLoc();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocationClient client = BusAppContext.getLocationClient();
        if (client != null) {
            client.unRegisterLocationListener(locationListener);
        }
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Returns true when the page used the back key; false lets the activity handle it.
     */
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Called by the host activity just before it finishes.
     */
    public void onActivityFinish() {
    }

    public void finish() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    public void showLoadingDialog() {
        if (getActivity() instanceof BusBaseActivity) {
            ((BusBaseActivity) getActivity()).showLoadingDialog();
        }
    }

    public void dismissLoadingDialog() {
        if (getActivity() instanceof BusBaseActivity) {
            ((BusBaseActivity) getActivity()).dismissLoadingDialog();
        }
    }

    /**
     * Pages that want the user's city return true; they then get onLocateSuccess.
     */
    protected boolean isEnableLocate() {
        return false;
    }

    protected void onLocateSuccess(BDLocation location, City city) {
    }

    protected void registerLocationListener() {
        LocationClient client = BusAppContext.getLocationClient();
        if (client != null) {
            client.registerLocationListener(locationListener);
        }
    }

    protected void startLoc() {
        LocationClient client = BusAppContext.getLocationClient();
        if (client != null) {
            locating = true;
            client.start();
        }
    }

    /**
     * One city lookup at a time; fixes that come while one runs, or after the page left, are
     * dropped.
     */
    private void onLocationReceived(BDLocation location) {
        if (location == null || !isAdded() || !locating) {
            return;
        }
        locating = false;
        new BusClient<CityInfoResult>(CityInfoResult.class, ApiConfig.getApiUrl("/city/getcityinfo?"))
                .addParam("longitude", location.getLongitude())
                .addParam("latitude", location.getLatitude())
                .setShowErrMsg(false)
                .get(new CityLocateCallback(this, location));
    }
}
