/*
 * Displays the charter details page as the activity's whole content, creating a fresh page on
 * every create.
 */
package com.baidu.lbs.bus.plugin.passenger.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.baidu.lbs.bus.lib.common.base.SwipeBackActivity;
import com.baidu.lbs.bus.plugin.passenger.page.carpool.CarpoolDetailsPage;

/**
 * 包车详情
 */
public class CarpoolDetailsActivity extends SwipeBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCurrentPage = new CarpoolDetailsPage();

        FragmentManager fm = getSupportFragmentManager();
        // commitAllowingStateLoss does not throw if state was already saved, but such a commit may
        // be missing after a restore.
        fm.beginTransaction().replace(android.R.id.content, mCurrentPage).commitAllowingStateLoss();
    }

}
