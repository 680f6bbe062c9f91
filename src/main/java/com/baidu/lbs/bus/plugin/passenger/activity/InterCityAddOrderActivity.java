/*
 * Displays the intercity order page as the activity's whole content, building a new page on every
 * create that replaces any restored fragment.
 */
package com.baidu.lbs.bus.plugin.passenger.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.baidu.lbs.bus.lib.common.base.SwipeBackActivity;
import com.baidu.lbs.bus.plugin.passenger.page.intercity.InterCityAddOrderPage;

/**
 * 城际下单界面
 */
public class InterCityAddOrderActivity extends SwipeBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentManager fm = getSupportFragmentManager();

        mCurrentPage = new InterCityAddOrderPage();
        // commitAllowingStateLoss does not throw when state is already saved.
        fm.beginTransaction().replace(android.R.id.content, mCurrentPage).commitAllowingStateLoss();
    }
}
