/*
 * Shows the intercity driver-location page as the full content of a swipe-back screen.
 */
package com.baidu.lbs.bus.plugin.passenger.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.baidu.lbs.bus.lib.common.base.SwipeBackActivity;
import com.baidu.lbs.bus.plugin.passenger.page.intercity.InterCityShowDriverLocationPage;

public class ShowDriverLocationActivity extends SwipeBackActivity {

    /**
     * Intent extra keys exposed as constants for callers; onCreate itself reads none of them, so
     * it passes nothing on to the page.
     */
    public final static String INTENT_ORDER_ID = "order_id";
    public final static String INTENT_PHONE = "phone";
    public final static String INTENT_POI = "poi";
    public final static String INTENT_CAR = "car";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentManager fm = getSupportFragmentManager();
        mCurrentPage = new InterCityShowDriverLocationPage();
        fm.beginTransaction().replace(android.R.id.content, mCurrentPage).commitAllowingStateLoss();
    }
}
