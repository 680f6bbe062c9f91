/*
 * Shows the intercity pickup-point selection page as the entire content of a swipe-back screen;
 * this activity reads no intent data itself.
 */
package com.baidu.lbs.bus.plugin.passenger.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.baidu.lbs.bus.lib.common.base.SwipeBackActivity;
import com.baidu.lbs.bus.plugin.passenger.page.InterCitySelectPickupPoiPage;

public class SelectPickupPoiActivity extends SwipeBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentManager fm = getSupportFragmentManager();
        mCurrentPage = new InterCitySelectPickupPoiPage();
        // The page replaces the content area on every creation.
        fm.beginTransaction().replace(android.R.id.content, mCurrentPage).commitAllowingStateLoss();
    }
}
