/*
 * Shows the intercity order details page as the activity's full content, creating it anew on every
 * create.
 */
package com.baidu.lbs.bus.plugin.passenger.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.baidu.lbs.bus.lib.common.base.SwipeBackActivity;
import com.baidu.lbs.bus.plugin.passenger.page.intercity.InterCityOrderDetailsPage;

/**
 * 城际订单详情界面
 */
public class InterCityOrderDetailsActivity extends SwipeBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentManager fm = getSupportFragmentManager();

        // Recreation also builds a fresh page rather than reusing the restored one.
        mCurrentPage = new InterCityOrderDetailsPage();
        fm.beginTransaction().replace(android.R.id.content, mCurrentPage).commitAllowingStateLoss();
    }
}
