/*
 * Hosts BusShowStartStationPage in an action-bar activity. On each create, it stores a new page in
 * the inherited mCurrentPage and swaps it into the content root.
 */
package com.baidu.lbs.bus.plugin.passenger.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.baidu.lbs.bus.lib.common.base.BusActionBarActivity;
import com.baidu.lbs.bus.plugin.passenger.page.bus.BusShowStartStationPage;

/**
 * 展示BusShowStartStationPage的activity
 */
public class BusShowStartStationActivity extends BusActionBarActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentManager fm = getSupportFragmentManager();
        mCurrentPage = new BusShowStartStationPage();
        // replace drops any page restored into the content root. commitAllowingStateLoss does not
        // throw if the state was already saved.
        fm.beginTransaction()
                .replace(android.R.id.content, mCurrentPage)
                .commitAllowingStateLoss();
    }
}
