/*
 * Shows the charter map page filling the activity's content area. Each create makes a new page
 * that replaces whatever the content container held.
 */
package com.baidu.lbs.bus.plugin.passenger.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.baidu.lbs.bus.lib.common.base.SwipeBackActivity;
import com.baidu.lbs.bus.plugin.passenger.page.carpool.CarpoolsMapPage;

/**
 * 包车地图界面
 */
public class CarpoolsMapActivity extends SwipeBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentManager fm = getSupportFragmentManager();

        mCurrentPage = new CarpoolsMapPage();
        fm.beginTransaction().replace(android.R.id.content, mCurrentPage).commitAllowingStateLoss();
    }
}
